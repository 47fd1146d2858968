/*
 * Mutable bag of overlay style settings; every field is a reference type and starts as null, with
 * separate style objects for lines, markers and polygons.
 */
package models;

import models.style.LineStyle;
import models.style.MarkerStyle;
import models.style.PolygonStyle;

/**
 * Style options for a map overlay.
 */
public class MapStyleOptions {
  public String tag;

  public Boolean visible;

  public Integer count;
  public Double minValue, maxValue;

  public String label;

  public LineStyle lineStyle;

  public MarkerStyle markerStyle;

  public PolygonStyle polygonStyle;
}
