/*
 * Location variant that also carries a guide id and serialises it by adding a guide_id key to the
 * parent's JSON.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideLocation extends Location {

  public final Integer guideId;

  private GuideLocation(Builder builder) {
    super(builder);
    this.guideId = builder.guideId;
  }

  @Override
  public JSONObject toJson() {
    JSONObject params = super.toJson();
    try {
      // org.json's put removes the key when the value is null, so a null guideId leaves guide_id
      // out of the output.
      params.put("guide_id", guideId);
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
    return params;
  }

  /**
   * Binds the parent builder's self type to this class; guideId is set directly on the public
   * field.
   */
  public static class Builder
      extends Location.Builder<GuideLocation.Builder> {
    public Integer guideId;

    public Builder(String name, double x, double y) {
      super(name, x, y);
    }
  }
}
