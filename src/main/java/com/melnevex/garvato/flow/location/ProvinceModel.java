/*
 * Supplies a fixed list of 77 provinces, each with a numeric id, a name in Thai script and a
 * latitude/longitude pair, built lazily and cached in a static field. getProvinces fills the cache
 * on its first call and hands back that same list object afterwards, so every caller shares one
 * instance. The instance fields carry Gson keys, so the same type can also be filled from JSON
 * through the no-argument constructor.
 */
package com.melnevex.garvato.flow.location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProvinceModel {

    /**
     * Cache shared by all callers of getProvinces; because it is public and static, assigning a
     * non-null list here, or adding to or removing from the returned list, changes what every
     * later call returns.
     */
    public static ArrayList provinces;
    /**
     * Keys match the field names, so JSON objects with id, name, latitude and longitude map
     * directly onto these fields.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    /**
     * Leaves id at 0, name null and both coordinates at 0.0 until Gson or other code fills them.
     */
    public ProvinceModel() {
    }

    /**
     * Stores the values as given with no range check; the built-in table passes latitude before
     * longitude, for example 13.75 then 100.58 for id 1.
     */
    public ProvinceModel(int id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Returns the cached province list, building it on the first call; later calls skip the table
     * entirely and return the same object.
     */
    public static List<ProvinceModel> getProvinces() {
        // Any non-null list is returned as is, even an empty one or one assigned from outside, so
        // the table below runs only while the cache is null.
        if (provinces != null) {
            return provinces;
        }
        // The list is assigned to the field before it is filled, so the cache points at this
        // object from the first add onward.
        provinces = new ArrayList();
        // Ids are added in order from 1 to 77, so index i holds id i + 1: get(0) is id 1 at 13.75,
        // 100.58 and get(76) is id 77 at 15.23, 104.87. Coordinates are given to two decimal
        // places and each name appears once.
        provinces.add(new ProvinceModel(1, "กรุงเทพมหานคร", 13.75, 100.58));
        provinces.add(new ProvinceModel(2, "กระบี่", 8.05, 98.92));
        provinces.add(new ProvinceModel(3, "กาญจนบุรี", 14.0, 99.55));
        provinces.add(new ProvinceModel(4, "กาฬสินธุ์", 16.43, 103.52));
        provinces.add(new ProvinceModel(5, "กำแพงเพชร", 16.47, 99.53));
        provinces.add(new ProvinceModel(6, "ขอนแก่น", 16.43, 102.83));
        provinces.add(new ProvinceModel(7, "จันทบุรี", 12.62, 102.12));
        provinces.add(new ProvinceModel(8, "ฉะเชิงเทรา", 13.68, 101.08));
        provinces.add(new ProvinceModel(9, "ชลบุรี", 13.37, 100.98));
        provinces.add(new ProvinceModel(10, "ชัยนาท", 15.18, 100.13));
        provinces.add(new ProvinceModel(11, "ชัยภูมิ", 15.8, 102.03));
        provinces.add(new ProvinceModel(12, "ชุมพร", 10.5, 99.18));
        provinces.add(new ProvinceModel(13, "เชียงราย", 19.92, 99.83));
        provinces.add(new ProvinceModel(14, "เชียงใหม่", 18.8, 99.0));
        provinces.add(new ProvinceModel(15, "ตรัง", 7.53, 99.62));
        provinces.add(new ProvinceModel(16, "ตราด", 12.25, 102.52));
        provinces.add(new ProvinceModel(17, "ตาก", 16.87, 99.13));
        provinces.add(new ProvinceModel(18, "ธนบุรี", 13.72, 100.48));
        provinces.add(new ProvinceModel(19, "นครนายก", 14.2, 101.22));
        provinces.add(new ProvinceModel(20, "นครปฐม", 13.82, 100.07));
        provinces.add(new ProvinceModel(21, "นครพนม", 17.42, 104.78));
        provinces.add(new ProvinceModel(22, "นครราชสีมา", 14.97, 102.1));
        provinces.add(new ProvinceModel(23, "นครศรีธรรมราช", 8.42, 99.97));
        provinces.add(new ProvinceModel(24, "นครสวรรค์", 15.7, 100.13));
        provinces.add(new ProvinceModel(25, "นนทบุรี", 13.83, 100.5));
        provinces.add(new ProvinceModel(26, "นราธิวาส", 6.42, 101.83));
        provinces.add(new ProvinceModel(27, "น่าน", 18.78, 100.78));
        provinces.add(new ProvinceModel(28, "บุรีรัมย์", 15.0, 103.1));
        provinces.add(new ProvinceModel(29, "ปทุมธานี", 14.02, 100.53));
        provinces.add(new ProvinceModel(30, "ประจวบคีรีขันธ์", 11.82, 99.8));
        provinces.add(new ProvinceModel(31, "ปราจีนบุรี", 14.05, 101.37));
        provinces.add(new ProvinceModel(32, "ปัตตานี", 6.87, 101.27));
        provinces.add(new ProvinceModel(33, "พระนครศรีอยุธยา", 14.37, 101.58));
        provinces.add(new ProvinceModel(34, "พะเยา", 19.18, 99.92));
        provinces.add(new ProvinceModel(35, "พังงา", 8.47, 98.53));
        provinces.add(new ProvinceModel(36, "พัทลุง", 7.62, 100.08));
        provinces.add(new ProvinceModel(37, "พิจิตร", 16.43, 100.35));
        provinces.add(new ProvinceModel(38, "พิษณุโลก", 16.82, 100.27));
        provinces.add(new ProvinceModel(39, "เพชรบุรี", 13.12, 99.95));
        provinces.add(new ProvinceModel(40, "เพชรบูรณ์", 16.42, 101.15));
        provinces.add(new ProvinceModel(41, "แพร่", 18.15, 100.15));
        provinces.add(new ProvinceModel(42, "ภูเก็ต", 7.88, 98.38));
        provinces.add(new ProvinceModel(43, "มหาสารคาม", 16.18, 103.3));
        provinces.add(new ProvinceModel(44, "มุกดาหาร", 16.53, 104.72));
        provinces.add(new ProvinceModel(45, "แม่ฮ่องสอน", 19.3, 97.97));
        provinces.add(new ProvinceModel(46, "ยโสธร", 15.83, 104.17));
        provinces.add(new ProvinceModel(47, "ยะลา", 6.53, 101.28));
        provinces.add(new ProvinceModel(48, "ร้อยเอ็ด", 16.05, 103.65));
        provinces.add(new ProvinceModel(49, "ระนอง", 9.98, 98.63));
        provinces.add(new ProvinceModel(50, "ระยอง", 12.68, 101.28));
        provinces.add(new ProvinceModel(51, "ราชบุรี", 13.37, 99.83));
        provinces.add(new ProvinceModel(52, "ลพบุรี", 14.8, 100.65));
        provinces.add(new ProvinceModel(53, "ลำปาง", 18.28, 99.52));
        provinces.add(new ProvinceModel(54, "ลำพูน", 18.58, 99.02));
        provinces.add(new ProvinceModel(55, "เลย", 17.48, 101.73));
        provinces.add(new ProvinceModel(56, "ศรีสะเกษ", 15.12, 104.33));
        provinces.add(new ProvinceModel(57, "สกลนคร", 17.17, 104.15));
        provinces.add(new ProvinceModel(58, "สงขลา", 7.2, 100.6));
        provinces.add(new ProvinceModel(59, "สตูล", 6.62, 100.05));
        provinces.add(new ProvinceModel(60, "สมุทรปราการ", 13.6, 100.6));
        provinces.add(new ProvinceModel(61, "สมุทรสงคราม", 13.4, 100.0));
        provinces.add(new ProvinceModel(62, "สมุทรสาคร", 13.55, 100.28));
        provinces.add(new ProvinceModel(63, "สระแก้ว", 13.82, 102.08));
        provinces.add(new ProvinceModel(64, "สระบุรี", 14.53, 100.92));
        provinces.add(new ProvinceModel(65, "สิงห์บุรี", 14.88, 100.4));
        provinces.add(new ProvinceModel(66, "สุโขทัย", 17.0, 99.83));
        provinces.add(new ProvinceModel(67, "สุพรรณบุรี", 14.47, 100.12));
        provinces.add(new ProvinceModel(68, "สุราษฎร์ธานี", 9.13, 99.32));
        provinces.add(new ProvinceModel(69, "สุรินทร์", 14.88, 103.5));
        provinces.add(new ProvinceModel(70, "หนองคาย", 17.88, 102.75));
        provinces.add(new ProvinceModel(71, "หนองบัวลำภู", 17.2, 102.45));
        provinces.add(new ProvinceModel(72, "อ่างทอง", 14.58, 100.45));
        provinces.add(new ProvinceModel(73, "อำนาจเจริญ", 15.86, 104.63));
        provinces.add(new ProvinceModel(74, "อุดรธานี", 17.4, 102.8));
        provinces.add(new ProvinceModel(75, "อุตรดิตถ์", 17.63, 100.1));
        provinces.add(new ProvinceModel(76, "อุทัยธานี", 15.38, 100.03));
        provinces.add(new ProvinceModel(77, "อุบลราชธานี", 15.23, 104.87));
        // Hands back the cached list itself rather than a copy, so a change made through it by one
        // caller shows up for every later caller.
        return provinces;
    }
}
