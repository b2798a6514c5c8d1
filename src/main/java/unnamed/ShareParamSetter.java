/*
 * Contract for applying a String and Object pair either to a CameraEffectArguments.Builder or to a
 * JSONObject.
 */
package unnamed;

import com.facebook.share.model.CameraEffectArguments;

import org.json.JSONObject;

public interface ShareParamSetter {
    void setOnArgumentsBuilder(CameraEffectArguments.Builder builder, String str, Object obj);

    void setOnJSON(JSONObject jSONObject, String str, Object obj);
}
