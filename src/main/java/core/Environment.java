/*
 * Four named environments; each constant hands a lowercase label to its constructor.
 */
package core;

public enum Environment {
  DEV("dev"), SANDBOX("sandbox"), CBT("cbt"), PRODUCTION("production");

  Environment(String env) {
  }

}
