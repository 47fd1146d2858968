package com.naver.maps.map;

/** Stand-in for Naver Maps' UiSettings: its setters (obfuscated a, b, d) do nothing; f and g are plain flags. */
public final class UiSettings {
    public boolean f = true;
    public boolean g = true;

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void d(boolean enabled) {
    }
}
