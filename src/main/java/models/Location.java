/*
 * Named point with optional rpflag and cid, copied from a builder at construction and flattened to
 * a JSONObject; GuideLocation extends toJson by adding keys to its result.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

public class Location {
  public final String name;
  public Double x;
  public Double y;
  public String rpflag;
  public String cid;

  public Location(Builder builder) {
    this.name = builder.name;
    // name is the only checked field; x and y come from the builder's primitive constructor
    // arguments and so are never null here.
    if (name == null) {
      throw new NullPointerException("Location's name is a required field.");
    }

    this.x = builder.x;
    this.y = builder.y;

    this.rpflag = builder.rpflag;

    this.cid = builder.cid;
  }

  public JSONObject toJson() {
    JSONObject params = new JSONObject();
    try {
      // location
      params.put("name", name);
      // put with a null value removes the key, so an unset rpflag or cid is omitted rather than
      // written as JSON null.
      params.put("x", x);
      params.put("y", y);
      params.put("rpflag", rpflag);
      params.put("cid", cid);
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
    return params;
  }

  /**
   * The self-referencing type parameter lets a subclass builder, such as GuideLocation.Builder,
   * name itself as T.
   */
  public static class Builder<T extends Builder<T>> {
    public final String name;
    public final Double x;
    public final Double y;
    public String rpflag;
    public String cid;

    public Builder(String name, double x, double y) {
      this.name = name;
      this.x = x;
      this.y = y;
    }
  }
}
