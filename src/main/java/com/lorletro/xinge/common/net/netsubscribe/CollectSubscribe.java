/*
 * Sends the collection requests for masters, pigeons and agent clubs. Every method except
 * addAgentCollectPigeon copies its arguments into a HashMap under fixed lowercase keys. It passes
 * that map, unencrypted, through getRequestEncodeMap, calls the same-named method on the shared
 * Retrofit API and subscribes the caller's observer via RetrofitFactory.toSubscribe.
 * addAgentCollectPigeon sends a caller-built JSON body instead, with the signed-in user's id
 * added. No method checks its arguments, so null values go into the map as they are.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CollectSubscribe extends BaseSubscribe {


    /**
     * Sends only the caller's name under "username"; the response is handled entirely by the
     * observer, and this method returns nothing.
     */
    public static void getUserCollectMasterInfo(DisposableObserver<ResponseBody> observer,String name){
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",name);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().getUserCollectMasterInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * The master id goes under "collectmasterid", the key that the other master-scoped requests in
     * this class also use.
     */
    public static void getUserCollectPigeonInfo(DisposableObserver<ResponseBody> observer,String name,String masterid){
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",name);
        encodeMaps.put("collectmasterid",masterid);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().getUserCollectPigeonInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * The collectMastername argument is sent under "pigeonmaster", not under a key derived from
     * its own name; phone and address keep their names as keys.
     */
    public static void addCollectMasterInfo(DisposableObserver<ResponseBody> observer,String username,
                                            String collectMastername,String phone,String address){
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",username);
        encodeMaps.put("pigeonmaster",collectMastername);
        encodeMaps.put("phone",phone);
        encodeMaps.put("address",address);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().addCollectMasterInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }



    /**
     * Argument names differ from the keys sent: amid goes under "collectmasterid",
     * collectMastername under "pigeonmaster", rciLoopno under "rciloopno" and Featherscolor under
     * "feathercolor". A maintainer renaming either side must keep the key strings unchanged.
     */
    public static void addCollectPigeonInfo(DisposableObserver<ResponseBody> observer,String username,
                                            String amid,String collectMastername,String address,
                                            String rciLoopno,String Featherscolor){
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",username);
        encodeMaps.put("collectmasterid",amid);
        encodeMaps.put("pigeonmaster",collectMastername);
        encodeMaps.put("address",address);
        encodeMaps.put("rciloopno",rciLoopno);
        encodeMaps.put("feathercolor",Featherscolor);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().addCollectPigeonInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * Needs only the user name; the club data comes back through the observer.
     */
    public static void getCollectAgentClubInfo(DisposableObserver<ResponseBody> observer,String username) {
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",username);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().getCollectAgentClubInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


    /**
     * The clubid argument is sent as "agentid", and pagenum is passed through as text, so the
     * caller decides the page numbering and its starting value.
     */
    public static void getCollectAgentMasterInfo(DisposableObserver<ResponseBody> observer,String username,
                                                 String clubid,String pagenum) {
        Map<String,String> encodeMaps=new HashMap<>();
        encodeMaps.put("username",username);
        encodeMaps.put("agentid",clubid);
        encodeMaps.put("pagenum",pagenum);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().getCollectAgentMasterInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     * The string must hold a JSON object. getRequestEncodeJson overwrites any "userid" in it and
     * returns null for empty or malformed input, and that null is passed straight to the API as
     * the body.
     */
    public static void addAgentCollectPigeon(DisposableObserver<ResponseBody> observer,String jSonAll) {
        Observable<ResponseBody> observable=RetrofitFactory.getInstance()
                .getHttpApi().addAgentCollectPigeon(getRequestEncodeJson(jSonAll));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


    /**
     * Uses the same two keys as getUserCollectPigeonInfo, "username" and "collectmasterid", but
     * calls a different API method.
     */
    public static void getScanUserPigeonInfo(DisposableObserver<ResponseBody> observer,
                                             String username,String collectmasterid) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("collectmasterid", collectmasterid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getScanUserPigeonInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Scopes the lookup by agent, "ciid", "sid" and master id together; all five keys are put into
     * the map even when an argument is null.
     */
    public static void getCollectAgentPigeonInfo(DisposableObserver<ResponseBody> observer,
                                                 String username,String agentid,
                                                 String ciid,String sid,String collectmasterid) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("ciid", ciid);
        encodeMaps.put("sid", sid);
        encodeMaps.put("collectmasterid", collectmasterid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getCollectAgentPigeonInfo(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * Identifies the master by "pigeonmaster" and "phone" instead of a master id, alongside the
     * "agentid", "ciid" and "sid" keys.
     */
    public static void getMasterIsCollectPigeon(DisposableObserver<ResponseBody> observer,
                                                 String username,String agentid,
                                                 String ciid,String sid,
                                                 String pigeonmaster,String phone) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("ciid", ciid);
        encodeMaps.put("sid", sid);
        encodeMaps.put("pigeonmaster", pigeonmaster);
        encodeMaps.put("phone", phone);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getMasterIsCollectPigeon(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * References the master by "collectmasterid", whereas addAgeCollNotPigeonMaster sends the
     * master's name, phone and address in its place. The order of the put calls has no effect,
     * because HashMap does not keep insertion order.
     */
    public static void addAgeCollHasPigeonMaster(DisposableObserver<ResponseBody> observer,
                                                String username,String agentid,
                                                String collectMasterId,String ciId,String sid,
                                                String rciLoopNo,String feathercolor) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("ciid", ciId);
        encodeMaps.put("sid", sid);
        encodeMaps.put("collectmasterid", collectMasterId);
        encodeMaps.put("rciloopno", rciLoopNo);
        encodeMaps.put("feathercolor", feathercolor);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().addAgeCollHasPigeonMaster(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Carries nine keys, the largest set in this class: "pigeonmaster", "phone" and "address" for
     * the master, together with "agentid", "ciid", "sid", "rciloopno" and "feathercolor".
     */
    public static void addAgeCollNotPigeonMaster(DisposableObserver<ResponseBody> observer,
                                                 String username,String agentid,
                                                 String ciId,String sid,String pigeonmaster,
                                                 String phone,String address,
                                                 String rciLoopNo,String feathercolor) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("ciid", ciId);
        encodeMaps.put("sid", sid);
        encodeMaps.put("pigeonmaster", pigeonmaster);
        encodeMaps.put("phone", phone);
        encodeMaps.put("address", address);
        encodeMaps.put("rciloopno", rciLoopNo);
        encodeMaps.put("feathercolor", feathercolor);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().addAgeCollNotPigeonMaster(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    /**
     * Selects the record by user, master id and "rciloopno"; no "agentid" is sent, unlike
     * delAgentCollHasPigeon.
     */
    public static void delMasterPigeon(DisposableObserver<ResponseBody> observer,
                                                 String username,String collectmasterid,
                                                 String rciLoopNo) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("collectmasterid", collectmasterid);
        encodeMaps.put("rciloopno", rciLoopNo);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().delMasterPigeon(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }
    /**
     * Same keys as delMasterPigeon, plus "agentid".
     */
    public static void delAgentCollHasPigeon(DisposableObserver<ResponseBody> observer,
                                             String username,String agentid,
                                             String collectmasterid,
                                             String rciLoopNo) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("collectmasterid", collectmasterid);
        encodeMaps.put("rciloopno", rciLoopNo);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().delAgentCollHasPigeon(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Looks up a master by "phone" and "pigeonmaster" within an agent; both keys are put into the
     * map even if one of them is null or empty.
     */
    public static void getAgentFindCollectMaster(DisposableObserver<ResponseBody> observer,
                                             String username,String agentid,String phone,
                                                 String pigeonmaster) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("agentid", agentid);
        encodeMaps.put("phone", phone);
        encodeMaps.put("pigeonmaster", pigeonmaster);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().getAgentFindCollectMaster(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Sends only "username" and "collectmasterid", the same pair as getUserCollectPigeonInfo and
     * getScanUserPigeonInfo, to the delMasterEntryName API method.
     */
    public static void delMasterEntryName(DisposableObserver<ResponseBody> observer,
                                                 String username,String collectmasterid) {
        Map<String, String> encodeMaps = new HashMap<>();
        encodeMaps.put("username", username);
        encodeMaps.put("collectmasterid", collectmasterid);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .getHttpApi().delMasterEntryName(getRequestEncodeMap(encodeMaps));
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

}
