/*
 * Rejects construction with a MISS_CONFIGURATION SdkException when the Android key hash is null or
 * empty; no other argument is checked here.
 */
package core;

import org.json.JSONObject;

import exceptions.SdkException;

public class ApiCredentials implements CredentialsProvider {
  public ApiCredentials(String androidKeyHash, String userId, String userKey,
                        String serviceId, JSONObject extras) {
    if (androidKeyHash == null || androidKeyHash.length() == 0) {
      throw new SdkException(SdkException.ErrorType.MISS_CONFIGURATION, "Android key hash is null.");
    }
  }
}
