/*
 * Maps a row of the "districts" table onto a requery entity that can also be written into an
 * Android Parcel. Every getter and setter goes through the instance's EntityProxy, with the static
 * attribute delegates as keys. Reads and writes therefore follow requery's per-attribute state
 * rather than touching the public value fields. The static block must build each attribute before
 * $TYPE, because $TYPE collects them. $TYPE must also exist before the parceler and before any
 * instance, since each new object's proxy is created from it.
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

/**
 * Implements District for callers, Persistable so requery can store it, and Parcelable so it can
 * be written into a Parcel.
 */
public class DistrictEntity implements District, Persistable, Parcelable {

    /**
     * Value field for province_id; the accessors below never read it directly but go through
     * entityProxy.
     */
    public int provinceId;

    public int id;

    public String code;

    public String nameTh;

    public String nameEn;

    /**
     * Attribute handles used as keys into entityProxy; each is built in the static block and
     * registered with $TYPE.
     */
    public static final NumericAttributeDelegate<DistrictEntity, Integer> PROVINCE_ID;
    public static final NumericAttributeDelegate<DistrictEntity, Integer> ID;
    public static final StringAttributeDelegate<DistrictEntity, String> CODE;
    public static final StringAttributeDelegate<DistrictEntity, String> NAME_TH;
    public static final StringAttributeDelegate<DistrictEntity, String> NAME_EN;
    public static final Type<DistrictEntity> $TYPE;
    public static final Creator<DistrictEntity> CREATOR;
    public static final EntityParceler parceler;
    /**
     * Transient, so Java serialization skips it; the class initializer has always run before this
     * line, so $TYPE is already set when each instance builds its own proxy.
     */
    public final transient EntityProxy entityProxy = new EntityProxy<>(this, $TYPE);
    /**
     * One PropertyState slot per column, kept apart from the value fields above.
     */
    public PropertyState provinceIdState;
    public PropertyState idState;
    public PropertyState codeState;
    public PropertyState nameThState;
    public PropertyState nameEnState;

    /**
     * Equal only to another DistrictEntity whose proxy compares equal, so equality follows the
     * proxy's rules rather than object identity; hashCode uses the same proxy to stay consistent
     * with it.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof DistrictEntity) && ((DistrictEntity) o).entityProxy.equals(this.entityProxy);
    }

    @Override
    public String getCode() {
        return (String) entityProxy.get(CODE);
    }

    /**
     * The proxy hands back a boxed Integer that is unboxed here; the attribute is marked nullable,
     * and unboxing a stored null throws NullPointerException, so id must be set before it is read.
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

    /**
     * Same unboxing rule as getId: province_id must hold a value before this is called.
     */
    @Override
    public int getProvinceId() {
        return (Integer) entityProxy.get(PROVINCE_ID);
    }

    @Override
    public int hashCode() {
        return this.entityProxy.hashCode();
    }

    /**
     * Setters write through the proxy instead of the field, so requery marks the attribute as
     * modified for the next update.
     */
    @Override
    public void setCode(String code) {
        this.entityProxy.set(CODE, code);
    }

    /**
     * id is the key and is not database-generated, so it has to be assigned here before the row is
     * inserted.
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
    public void setProvinceId(int provinceId) {
        this.entityProxy.set(PROVINCE_ID, provinceId);
    }

    @Override
    public String toString() {
        return this.entityProxy.toString();
    }

    /**
     * flags is ignored; the shared parceler writes this entity's attribute values as described by
     * $TYPE.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        parceler.writeToParcel(this, dest);
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    static {

        // Foreign key to ProvinceEntity with CASCADE on delete and update: removing a province row
        // removes its districts, and changing that province's id rewrites province_id here.
        PROVINCE_ID = new NumericAttributeDelegate<>(new AttributeBuilder<DistrictEntity, Integer>("province_id", Integer.TYPE)
                .setProperty(new DistrictIdProperty(0))
                .setPropertyName("getProvinceId")
                .setPropertyState(new PropertyStateGetter(9))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .setForeignKey(true)
                .setReferencedClass(ProvinceEntity.class)
                .setReferencedAttribute(new EntityFactory(1))
                .setDeleteAction(ReferentialAction.CASCADE)
                .setUpdateAction(ReferentialAction.CASCADE)
                .buildNumeric());
        // Primary key; setGenerated(false) means the database does not assign it.
        ID = new NumericAttributeDelegate<>(new AttributeBuilder<DistrictEntity, Integer>("id", Integer.TYPE)
                .setProperty(new DistrictIdProperty(1))
                .setPropertyName("getId")
                .setPropertyState(new PropertyStateSetter(9))
                .setKey(true)
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildNumeric());
        CODE = new StringAttributeDelegate<>(new AttributeBuilder<DistrictEntity, String>("code", String.class)
                .setProperty(new PropertyStateSetter(10))
                .setPropertyName("getCode")
                .setPropertyState(new PropertyStateGetter(10))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_TH = new StringAttributeDelegate<>(new AttributeBuilder<DistrictEntity, String>("name_th", String.class)
                .setProperty(new PropertyStateSetter(11))
                .setPropertyName("getNameTh")
                .setPropertyState(new PropertyStateGetter(11))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        NAME_EN = new StringAttributeDelegate<>(new AttributeBuilder<DistrictEntity, String>("name_en", String.class)
                .setProperty(new PropertyStateSetter(8))
                .setPropertyName("getNameEn")
                .setPropertyState(new PropertyStateGetter(8))
                .setGenerated(false)
                .setReadOnly(false)
                .setLazy(false)
                .setNullable(true)
                .setUnique(false)
                .buildString());
        // Built only after all five attributes exist; marked cacheable and mutable, so loaded
        // districts may be kept in requery's entity cache and changed in place.
        $TYPE = new TypeBuilder<>(DistrictEntity.class, "districts")
                .setBaseType(District.class)
                .setCacheable(true)
                .setImmutable(false)
                .setReadOnly(false)
                .setStateless(false)
                .setView(false)
                .setFactory(new EntityFactory(0))
                .setProxyProvider(new ProxyProviderFactory(0))
                .addAttribute(CODE)
                .addAttribute(NAME_EN)
                .addAttribute(NAME_TH)
                .addAttribute(PROVINCE_ID)
                .addAttribute(ID)
                .build();
        // Android looks up this public static CREATOR by name to rebuild DistrictEntity objects
        // from a Parcel; parceler comes last because it needs the finished $TYPE.
        CREATOR = new ParcelCreator(17);
        parceler = new EntityParceler($TYPE);
    }
}
