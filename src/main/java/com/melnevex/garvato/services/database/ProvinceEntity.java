/*
 * Maps a row of the "provinces" table onto a requery entity that can also be written into an
 * Android Parcel. It holds no foreign key of its own. DistrictEntity's province_id points at this
 * type's id with cascading delete and update, so province changes spread to districts. All
 * accessors read and write through entityProxy, keyed by the static attribute delegates. The
 * static block builds the delegates, then $TYPE, then the parceler, in that order because each
 * step uses the one before it.
 */
package com.melnevex.garvato.services.database;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Persistable;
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

public class ProvinceEntity implements Province, Persistable, Parcelable {

    /**
     * Value field for id; the accessors use entityProxy rather than this field.
     */
    public int id;

    public String code;

    public String nameTh;

    public String nameEn;

    /**
     * Attribute delegates that key into entityProxy; all four are registered with $TYPE in the
     * static block.
     */
    public static final NumericAttributeDelegate<ProvinceEntity, Integer> ID;
    public static final StringAttributeDelegate<ProvinceEntity, String> CODE;
    public static final StringAttributeDelegate<ProvinceEntity, String> NAME_TH;
    public static final StringAttributeDelegate<ProvinceEntity, String> NAME_EN;
    public static final Type<ProvinceEntity> $TYPE;
    public static final Creator<ProvinceEntity> CREATOR;
    public static final EntityParceler parceler;
    /**
     * Created from $TYPE as each instance is built; transient, so Java serialization leaves it out
     * and parceling goes through parceler instead.
     */
    public final transient EntityProxy entityProxy = new EntityProxy(this, $TYPE);
    /**
     * One PropertyState slot per column, separate from the value fields.
     */
    public PropertyState idState;
    public PropertyState codeState;
    public PropertyState nameThState;
    public PropertyState nameEnState;

    /**
     * Equality and hashCode both defer to the proxy, so two ProvinceEntity objects are equal
     * exactly when their proxies are.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof ProvinceEntity) && ((ProvinceEntity) o).entityProxy.equals(this.entityProxy);
    }

    @Override
    public String getCode() {
        return (String) entityProxy.get(CODE);
    }

    /**
     * Unboxes the proxy's Integer; the column is nullable, and a stored null would throw
     * NullPointerException here, so id must be set first.
     */
    @Override
    public int getId() {
        return (Integer) entityProxy.get(ID);
    }

    @Override
    public String getNameEn() {
        return (String) entityProxy.get(NAME_EN);
    }

    @Override
    public String getNameTh() {
        return (String) entityProxy.get(NAME_TH);
    }

    @Override
    public int hashCode() {
        return this.entityProxy.hashCode();
    }

    /**
     * Writing through the proxy lets requery mark code as modified; the field itself is not
     * touched here.
     */
    @Override
    public void setCode(String code) {
        entityProxy.set(CODE, code);
    }

    /**
     * id is not database-generated and is the value districts reference, so assign it before
     * inserting and before linking any district to this province.
     */
    @Override
    public void setId(int id) {
        this.entityProxy.set(ID, id);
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
    public String toString() {
        return this.entityProxy.toString();
    }

    /**
     * flags is ignored; the parceler writes the attribute values that $TYPE describes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        parceler.writeToParcel(this, dest);
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    static {
        // Primary key of provinces and target of districts.province_id; setGenerated(false) leaves
        // the value to the caller.
        ID = new NumericAttributeDelegate<>(new AttributeBuilder<ProvinceEntity, Integer>("id", Integer.TYPE)
                .setProperty(new DistrictIdProperty(2))
                .setPropertyName("getId")
                .setPropertyState(new PropertyStateGetter(12))
                .setKey(true)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        // Nullable and not unique, so several provinces may share a code or have none; only id is
        // the key.
        CODE = new StringAttributeDelegate<>(new AttributeBuilder<ProvinceEntity, String>("code", String.class)
                .setProperty(new PropertyStateGetter(13))
                .setPropertyName("getCode")
                .setPropertyState(new PropertyStateSetter(12))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_TH = new StringAttributeDelegate<>(new AttributeBuilder<ProvinceEntity, String>("name_th", String.class)
                .setProperty(new PropertyStateGetter(14))
                .setPropertyName("getNameTh")
                .setPropertyState(new PropertyStateSetter(13))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_EN = new StringAttributeDelegate<>(new AttributeBuilder<ProvinceEntity, String>("name_en", String.class)
                .setProperty(new PropertyStateGetter(15))
                .setPropertyName("getNameEn")
                .setPropertyState(new PropertyStateSetter(14))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Requires all four attributes first; cacheable and mutable, so loaded provinces may be
        // reused from requery's cache and edited in place.
        $TYPE = new TypeBuilder<>(ProvinceEntity.class, "provinces")
                .setBaseType(Province.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new EntityFactory(2))
                .setProxyProvider(new ProxyProviderFactory(1))
                .addAttribute(CODE)
                .addAttribute(NAME_EN)
                .addAttribute(NAME_TH)
                .addAttribute(ID)
                .build();
        // Android finds CREATOR by name when reading a ProvinceEntity back from a Parcel; parceler
        // needs the finished $TYPE, so it is created last.
        CREATOR = new ParcelCreator(18);
        parceler = new EntityParceler($TYPE);
    }
}
