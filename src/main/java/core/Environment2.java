package core;

/**
 * Fixed set of environments; each constant is given a lowercase name argument.
 */
public enum Environment2 {
  DEV("dev"), SANDBOX("sandbox"), CBT("cbt"), PRODUCTION("production");

  Environment2(String env) {
  }

}
