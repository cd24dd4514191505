/*
 * Static helpers that turn caller parameters into the forms the Retrofit API methods take: a
 * copied plain map, a one-key map whose "p" value is a JSON array that may be encrypted, or a JSON
 * request body with the signed-in user's id added. They keep no state, and the subclasses call
 * them before handing the result to the API.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import android.text.TextUtils;

import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.code.MyEncrypt;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类为封装的json类
 */
public class BaseSubscribe {


    /**
     * Each entry becomes a field of one JSON object wrapped in a one-element array and sent under
     * the single key "p". For example, {Uid=7} gives p = [{"Uid":"7"}] before optional encryption.
     * A null or empty map gives "p" the empty string, with no encryption.
     */
    public static Map<String, String> getRequestMap2(Map<String, String> encodeMaps, boolean isEncrypt) {
        Map<String, String> encodeMap = new HashMap<>();
        if (encodeMaps != null && encodeMaps.size() > 0) {

            JSONObject object=new JSONObject();
            for (String keys : encodeMaps.keySet()) {
                try {
                    // Field order follows HashMap iteration, not the caller's insertion order; an
                    // entry whose put fails is printed and skipped.
                    object.put(keys, encodeMaps.get(keys));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            JSONArray array=new JSONArray();
            array.put(object);
            String p = array.toString();
            if (isEncrypt) {
                p = MyEncrypt.EncryptData(p, "YOUR_KEY", "YOUR_IV_");
            }
            encodeMap.put("p", p);

        } else {
            encodeMap.put("p", "");
        }
        return encodeMap;
    }

    /**
     * Returns a shallow copy, or an empty map for null or empty input, so later edits to the
     * caller's map do not reach the request; parseGETReqEncodeMap behaves the same way.
     */
    public static Map<String, String> getRequestEncodeMap(Map<String, String> encodeMaps) {
        Map<String, String> encodeMap = new HashMap<>();
        if (encodeMaps != null && encodeMaps.size() > 0) {
            encodeMap.putAll(encodeMaps);
        }

        return encodeMap;
    }

    // 专门解析get特定类型的参数填充
    public static Map<String, String> parseGETReqEncodeMap(Map<String, String> encodeMaps) {
        Map<String, String> encodeMap = new HashMap<>();
        if (encodeMaps != null && encodeMaps.size() > 0) {
            encodeMap.putAll(encodeMaps);
        }
        return encodeMap;
    }




    public static  RequestBody getRequestEncodeJson(String jsonAll){
        try {
            // Null or empty text returns null, and so does text that is not a JSON object, because
            // the JSONException is caught below.
            if(TextUtils.isEmpty(jsonAll))
                return null;
            JSONObject toAddJson=new JSONObject(jsonAll);
            // Any "userid" already present in the input is overwritten with the signed-in user's id,
            // or with "" when no user is signed in.
            UserInfoModel user = UserBeanHelper.getInstance().getUserInfo();
            toAddJson.put("userid", user != null ? "" + user.getUID() : "");
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), toAddJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
      return null;
    }

}
