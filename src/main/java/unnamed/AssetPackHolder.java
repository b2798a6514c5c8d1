/*
 * Holds one static instance of v from the Play Core assetpacks package, built when this class
 * loads.
 */
package unnamed;

public abstract class AssetPackHolder {
    public static final com.google.android.play.core.assetpacks.v assetPacksInstance = new com.google.android.play.core.assetpacks.v();
}
