/*
 * Maps a row of the "subdistricts" table, holding codes, names, coordinates and a zip code, onto a
 * requery entity that can also be written into an Android Parcel. Each getter and setter passes
 * through entityProxy with the matching static attribute delegate, so the proxy, not the public
 * fields, holds what the accessors return. district_id is a foreign key to DistrictEntity with
 * cascading delete and update. This completes a chain from province to district to subdistrict.
 * The static block builds all eight attributes before $TYPE, and $TYPE before the parceler.
 */
package com.melnevex.garvato.services.database;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.android.EntityParceler;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttributeDelegate;
import io.requery.meta.StringAttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;

import unnamed.DistrictIdProperty;
import unnamed.EntityFactory;
import unnamed.ParcelCreator;
import unnamed.PropertyStateGetter;
import unnamed.PropertyStateSetter;
import unnamed.ProxyProviderFactory;
import unnamed.SubDistrictDoubleProperty;

/**
 * Implements SubDistrict for callers, Persistable for requery storage, and Parcelable for writing
 * into a Parcel.
 */
public class SubDistrictEntity implements SubDistrict, Persistable, Parcelable {

    /**
     * Value field for district_id; the accessors go through entityProxy instead of reading it.
     */
    public int districtId;

    public int id;

    public String code;

    public String nameTh;

    public String nameEn;

    /**
     * Coordinates as doubles; nothing in this class checks their range, so any double, NaN
     * included, is stored as given.
     */
    public double latitude;

    public double longitude;

    /**
     * Held as text, so a zip code with leading zeros keeps them.
     */
    public String zipCode;

    /**
     * Attribute delegates that key into entityProxy; all eight are registered with $TYPE.
     */
    public static final NumericAttributeDelegate<SubDistrictEntity, Integer> DISTRICT_ID;
    public static final NumericAttributeDelegate<SubDistrictEntity, Integer> ID;
    public static final StringAttributeDelegate<SubDistrictEntity, String> CODE;
    public static final StringAttributeDelegate<SubDistrictEntity, String> NAME_TH;
    public static final StringAttributeDelegate<SubDistrictEntity, String> NAME_EN;
    public static final NumericAttributeDelegate<SubDistrictEntity, Double> LATITUDE;
    public static final NumericAttributeDelegate<SubDistrictEntity, Double> LONGITUDE;
    public static final StringAttributeDelegate<SubDistrictEntity, String> ZIP_CODE;
    public static final Type<SubDistrictEntity> $TYPE;
    public static final Creator<SubDistrictEntity> CREATOR;
    public static final EntityParceler parceler;
    /**
     * Built from $TYPE when each instance is created; transient, so Java serialization skips it
     * and parceling uses parceler.
     */
    public final transient EntityProxy entityProxy = new EntityProxy(this, $TYPE);
    /**
     * One PropertyState slot per column, kept apart from the value fields.
     */
    public PropertyState districtIdState;
    public PropertyState idState;
    public PropertyState codeState;
    public PropertyState nameThState;
    public PropertyState nameEnState;
    public PropertyState latitudeState;
    public PropertyState longitudeState;
    public PropertyState zipCodeState;

    /**
     * Equal only to another SubDistrictEntity whose proxy compares equal; hashCode also comes from
     * the proxy, so the two stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof SubDistrictEntity) && ((SubDistrictEntity) o).entityProxy.equals(this.entityProxy);
    }

    @Override
    public String getCode() {
        return (String) entityProxy.get(CODE);
    }

    /**
     * Unboxes the proxy's Integer; district_id is nullable, and a stored null would throw
     * NullPointerException here.
     */
    @Override
    public int getDistrictId() {
        return (Integer) entityProxy.get(DISTRICT_ID);
    }

    @Override
    public int getId() {
        return (Integer) entityProxy.get(ID);
    }

    /**
     * Same unboxing rule for the boxed Double: latitude must be set before it is read, and
     * longitude below works the same way.
     */
    @Override
    public double getLatitude() {
        return (Double) entityProxy.get(LATITUDE);
    }

    @Override
    public double getLongitude() {
        return (Double) entityProxy.get(LONGITUDE);
    }

    @Override
    public String getNameEn() {
        return (String) entityProxy.get(NAME_EN);
    }

    @Override
    public String getNameTh() {
        return (String) entityProxy.get(NAME_TH);
    }

    /**
     * May return null, since zip_code is nullable and a String needs no unboxing.
     */
    @Override
    public String getZipCode() {
        return (String) entityProxy.get(ZIP_CODE);
    }

    @Override
    public int hashCode() {
        return this.entityProxy.hashCode();
    }

    /**
     * Every setter writes through the proxy, so requery marks that attribute modified and includes
     * it in the next update.
     */
    @Override
    public void setCode(String code) {
        entityProxy.set(CODE, code);
    }

    /**
     * The value becomes a reference to a district id under the foreign key declared in the static
     * block.
     */
    @Override
    public void setDistrictId(int districtId) {
        this.entityProxy.set(DISTRICT_ID, districtId);
    }

    @Override
    public void setId(int id) {
        this.entityProxy.set(ID, id);
    }

    /**
     * Autoboxes the double for the proxy; no bounds are applied, so a latitude outside the usual
     * range is kept unchanged.
     */
    @Override
    public void setLatitude(double latitude) {
        this.entityProxy.set(LATITUDE, latitude);
    }

    @Override
    public void setLongitude(double longitude) {
        this.entityProxy.set(LONGITUDE, longitude);
    }

    @Override
    public void setNameEn(String nameEn) {
        this.entityProxy.set(NAME_EN, nameEn);
    }

    @Override
    public void setNameTh(String nameTh) {
        this.entityProxy.set(NAME_TH, nameTh);
    }

    @Override
    public void setZipCode(String zipCode) {
        this.entityProxy.set(ZIP_CODE, zipCode);
    }

    @Override
    public String toString() {
        return this.entityProxy.toString();
    }

    /**
     * flags is ignored; the parceler writes the attribute values that $TYPE lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        parceler.writeToParcel(this, dest);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    static {
        // Foreign key to DistrictEntity with CASCADE on delete and update. Deleting district 5
        // removes every subdistrict with district_id 5, and changing that district's id rewrites
        // this column. Together with the province cascade, deleting a province removes its
        // districts and then their subdistricts.
        DISTRICT_ID = new NumericAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, Integer>("district_id", Integer.TYPE)
                .setProperty(new DistrictIdProperty(3))
                .setPropertyName("getDistrictId")
                .setPropertyState(new PropertyStateSetter(18))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(DistrictEntity.class)
                .setReferencedAttribute(new EntityFactory(4))
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .buildNumeric());
        // Primary key; setGenerated(false) means the caller supplies the value before insert.
        ID = new NumericAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, Integer>("id", Integer.TYPE)
                .setProperty(new DistrictIdProperty(4))
                .setPropertyName("getId")
                .setPropertyState(new PropertyStateGetter(19))
                .setKey(true)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Nullable and not unique, so subdistricts may share a code or have none; only id is the
        // key.
        CODE = new StringAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, String>("code", String.class)
                .setProperty(new PropertyStateGetter(20))
                .setPropertyName("getCode")
                .setPropertyState(new PropertyStateSetter(19))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_TH = new StringAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, String>("name_th", String.class)
                .setProperty(new PropertyStateGetter(21))
                .setPropertyName("getNameTh")
                .setPropertyState(new PropertyStateSetter(20))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_EN = new StringAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, String>("name_en", String.class)
                .setProperty(new PropertyStateGetter(16))
                .setPropertyName("getNameEn")
                .setPropertyState(new PropertyStateSetter(15))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Built with buildNumeric like the integer columns, so queries can compare latitude
        // numerically.
        LATITUDE = new NumericAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, Double>("latitude", Double.TYPE)
                .setProperty(new SubDistrictDoubleProperty(0))
                .setPropertyName("getLatitude")
                .setPropertyState(new PropertyStateSetter(16))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Same setup as latitude: a nullable, non-unique double column.
        LONGITUDE = new NumericAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, Double>("longitude", Double.TYPE)
                .setProperty(new SubDistrictDoubleProperty(1))
                .setPropertyName("getLongitude")
                .setPropertyState(new PropertyStateGetter(17))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Nullable, non-unique text column, so many subdistricts may share one zip code.
        ZIP_CODE = new StringAttributeDelegate<>(new AttributeBuilder<SubDistrictEntity, String>("zip_code", String.class)
                .setProperty(new PropertyStateGetter(18))
                .setPropertyName("getZipCode")
                .setPropertyState(new PropertyStateSetter(17))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Needs all eight attributes built first; cacheable and mutable, so loaded subdistricts
        // may be kept in requery's cache and changed in place.
        $TYPE = new TypeBuilder<>(SubDistrictEntity.class, "subdistricts")
                .setBaseType(SubDistrict.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new EntityFactory(3))
                .setProxyProvider(new ProxyProviderFactory(2))
                .addAttribute(CODE)
                .addAttribute(NAME_EN)
                .addAttribute(ZIP_CODE)
                .addAttribute(NAME_TH)
                .addAttribute(DISTRICT_ID)
                .addAttribute(LONGITUDE)
                .addAttribute(ID)
                .addAttribute(LATITUDE)
                .build();
        // Android reads the public static CREATOR to rebuild SubDistrictEntity objects from a
        // Parcel; parceler follows $TYPE because it is built from it.
        CREATOR = new ParcelCreator(19);
        parceler = new EntityParceler($TYPE);
    }
}
