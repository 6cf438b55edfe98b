/*
 * Holds one samity record as a mutable value object. The constructor fills all nine fields at
 * once, and plain getters and setters read and replace them one at a time. The class is
 * Serializable, so instances can be written and read with Java object serialization.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.io.Serializable;

public class Samity implements Serializable{

  private int id;
  private String name;
  private String code;
  private String samityDay;
  private String samityType;
  /**
   * Coordinates are kept as text exactly as given; nothing here parses them or checks their range.
   */
  private String lat;
  private String lng;
  /**
   * Flags are stored as int rather than boolean, and no range is enforced, so any int passed in is
   * kept as is.
   */
  private int isSamityDayObsolete;
    private int isNewSamity;

  public Samity( int id, String name, String code, String samityDay, String samityType, String lat, String lng, int isSamityDayObsolete,
                int isNewSamity ) {
    this.id = id;
    this.name = name;
    this.code = code;
    this.samityDay = samityDay;
    this.samityType = samityType;
    this.lat = lat;
    this.lng = lng;
    this.isSamityDayObsolete = isSamityDayObsolete;
      this.isNewSamity = isNewSamity;
  }

  public int getId() {
    return id;
  }

  public void setId( int id ) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName( String name ) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode( String code ) {
    this.code = code;
  }

  public String getSamityDay() {
    return samityDay;
  }

  public void setSamityDay( String samityDay ) {
    this.samityDay = samityDay;
  }

  public String getSamityType() {
    return samityType;
  }

  public void setSamityType( String samityType ) {
    this.samityType = samityType;
  }

  public String getLat() {
    return lat;
  }

  public void setLat( String lat ) {
    this.lat = lat;
  }

  public String getLng() {
    return lng;
  }

  public void setLng( String lng ) {
    this.lng = lng;
  }

  public int getIsSamityDayObsolete() {
    return isSamityDayObsolete;
  }

  public void setIsSamityDayObsolete( int isSamityDayObsolete ) {
    this.isSamityDayObsolete = isSamityDayObsolete;
  }

  public int getIsNewSamity() {
    return isNewSamity;
  }

  public void setIsNewSamity( int isNewSamity ) {
    this.isNewSamity = isNewSamity;
  }

  /**
   * The hash is the id alone, so instances with the same id share a hash whatever their other
   * fields. Calling setId while an instance sits in a hash-based collection changes the bucket it
   * should be found in.
   */
  @Override public int hashCode() {
    return id;
  }

  /**
   * Builds a debug string that labels id as _id and quotes each String, so a null name prints as
   * name='null'; isNewSamity is not included.
   */
  @Override public String toString() {
    return "Samity{" +
        "_id=" + id +
        ", name='" + name + '\'' +
        ", code='" + code + '\'' +
        ", samityDay='" + samityDay + '\'' +
        ", samityType='" + samityType + '\'' +
        ", lat='" + lat + '\'' +
        ", lng='" + lng + '\'' +
        ", isSamityDayObsolete=" + isSamityDayObsolete +
        '}';
  }
}
