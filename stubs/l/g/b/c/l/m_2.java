package l.g.b.c.l;

/** Stand-in for the SDK's wrapper of a camera-idle listener, l.g.b.c.l.m_2: holds the listener. */
public final class m_2 {
    public final b.OnCameraIdleListener a;

    public m_2(b.OnCameraIdleListener a) {
        this.a = a;
    }
}
