/*
 * Carries one location as a latitude/longitude pair plus city, state, country, postal code and
 * country code strings, with Gson keys that match the field names. An instance comes either from
 * the no-argument constructor followed by setters, as Gson does when reading JSON, or from the
 * nested Builder, whose chained setters collect values that build() copies into a new model.
 */
package com.melnevex.garvato.flow.location;

import com.google.gson.annotations.SerializedName;

public class LocationModel {
    /**
     * Every key here equals its field name, so a field can be renamed in Java without changing the
     * JSON shape as long as the annotation value stays.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("country")
    private String country;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("countryCode")
    private String countryCode;


    /**
     * Leaves every field at its default, so a location read before any setter or JSON fill reports
     * 0.0 for both coordinates and null for each string.
     */
    public LocationModel() {
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Copies each Builder field once at construction time; later changes to the same builder do
     * not reach a model already built.
     */
    public LocationModel(Builder builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
        city = builder.city;
        state = builder.state;
        country = builder.country;
        postalCode = builder.postalCode;
        countryCode = builder.countryCode;
    }

    /**
     * Fields are public and start at their defaults, so a builder with no setters called yields a
     * model at 0.0, 0.0 with null strings.
     */
    public static class Builder {
        public double latitude;
        public double longitude;
        public String city;
        public String state;
        public String countryCode;
        public String country;
        public String postalCode;


        public Builder setCity(String val) {
            city = val;
            return this;
        }

        public Builder setCountry(String val) {
            country = val;
            return this;
        }

        public Builder setCountryCode(String val) {
            countryCode = val;
            return this;
        }

        public Builder setLatitude(double val) {
            latitude = val;
            return this;
        }

        public Builder setLongitude(double val) {
            longitude = val;
            return this;
        }

        public Builder setPostalCode(String val) {
            postalCode = val;
            return this;
        }

        public Builder setState(String val) {
            state = val;
            return this;
        }

        /**
         * Creates a fresh model on each call, so one builder can produce several independent
         * instances, each a snapshot of the builder's values at that moment.
         */
        public LocationModel build() {
            return new LocationModel(this);
        }
    }
}
