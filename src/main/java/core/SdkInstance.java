/*
 * Lazily created, process-wide single instance whose public settings and credentials-provider
 * fields are filled in by callers after getInstance.
 */
package core;

public class SdkInstance {

  public static SdkInstance instance;
  public SdkSettings settings;
  public CredentialsProvider listener;

  public static synchronized SdkInstance getInstance() {
    if (instance == null) {
      instance = new SdkInstance();
    }

    return instance;
  }
}
