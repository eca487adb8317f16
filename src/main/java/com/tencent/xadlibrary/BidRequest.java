/*
 * HTTP POST task that asks the bid endpoint for an ad for one AdInfo. The constructor builds the
 * whole JSON body at once from the AdInfo, AdConfig and device data. The body has one impression
 * for the position id, site fields for room and stream, and a request extension with keys built
 * from a prefix taken from the position id. Response bytes are parsed into a StreamResponse; a
 * parse failure goes to handleError and gives null.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.xadlibrary.protocol.openrtb.request.App;
import com.tencent.xadlibrary.protocol.openrtb.request.BidRequestBody;
import com.tencent.xadlibrary.protocol.openrtb.request.ImpExt;
import com.tencent.xadlibrary.protocol.openrtb.request.Impression;
import com.tencent.xadlibrary.protocol.openrtb.request.PosInfo;
import com.tencent.xadlibrary.protocol.openrtb.request.RequestExt;
import com.tencent.xadlibrary.protocol.openrtb.request.SiteInfo;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class BidRequest extends HttpTask {
    AdInfo request;
    
    /**
     * Initialized when the object is created, before the constructor body runs and calls
     * buildBidBody.
     */
    private Context context = AdConfig.contextRef.get();
    
    private String buildBidBody() {
        try {
            BidRequestBody body = new BidRequestBody();
            List<Impression> imps = new ArrayList<>();
            Impression imp = new Impression();
            // The impression id and the request id use the same prefix, hashed IMEI and current
            // ms, with different suffixes; between calls they differ only by the timestamp.
            imp.setId("android_jaltalor_" + DeviceUtils.getHashedImei(context) +
                    "_" + System.currentTimeMillis() + "_imp");
            imp.setNum(1);
            
            PosInfo posInfo = new PosInfo();
            posInfo.setPosId(request.getPosId());
            
            ImpExt impExt = new ImpExt();
            impExt.setPos(posInfo);
            imp.setExt(impExt);
            
            imps.add(imp);
            
            JSONObject extra = new JSONObject();
            extra.put("streamid", request.getStreamId());
            
            SiteInfo site = new SiteInfo();
            site.setExt(extra);
            site.setCategory(1);
            site.setPlacement(1);
            site.setRoomId(request.getRoomId());
            
            App app = new App();
            app.setAppId(AdConfig.appId);
            app.setSite(site);
            
            
            body.setId("android_jaltalor_" + DeviceUtils.getHashedImei(context) +
                    "_" + System.currentTimeMillis() + "_bid_request");
            // In OpenRTB, tmax is the time limit in ms allowed for bids.
            body.setTmax(150);
            body.setApp(app);
            body.setDevice(DeviceUtils.buildDeviceInfo(context));
            body.setImps(imps);
            
            RequestExt ext = new RequestExt();
            // Each extension key is this prefix plus _scene, _game or _room, and a key is added
            // only when its value is non-empty or, for the game id, non-zero.
            String prefix = DeviceUtils.findGroup("_([0-9].*?)_", request.getPosId());
            
            if (!TextUtils.isEmpty(request.getGameScene())) {
                ext.add(prefix + "_scene", request.getGameScene());
            }
            
            if (request.getGameId() != 0) {
                ext.add(prefix + "_game", Integer.toString(request.getGameId()));
            }
            
            if (!TextUtils.isEmpty(request.getRoomId())) {
                ext.add(prefix + "_room", request.getRoomId());
            }
            
            body.setExt(ext);
            
            return body.toJson().toString();
        } catch (JSONException e) {
            // JSON errors become unchecked, so the constructor fails instead of sending an
            // incomplete body.
            throw new RuntimeException(e);
        }
    }
    
    @Override
    Object parseResponse(byte[] body) {
        return parseBid(body);
    }
    
    StreamResponse parseBid(byte[] content) {
        StreamResponse streamResponse = null;
        
        try {
            // new String decodes with the platform default charset.
            streamResponse = BidResponseParser.parseBidResponse(new String(content));
            String responseStr = "recv body:" + new String(content);
    
        } catch (JSONException e) {
            // Bad JSON puts the task into the error path through handleError, and null is
            // returned.
            handleError(e);
        }
        
        return streamResponse;
    }
    
    @Override
    public int getState() {
        return super.getState();
    }
    
    BidRequest(AdInfo request) {
        super("https://bid.adservice.example" + request.getPath());

        // Must be assigned before buildBidBody runs, since the body reads every field from it; the
        // URL is a fixed host plus the AdInfo path.
        this.request = request;

        setTimeout(3000);
        setMethod("POST");
        addHeader("Content-Type", "application/json");
        addHeader("x-openrtb-version", "2.3");
        
        String body = buildBidBody();
        

        setBody(body);
    }
    
    @Override
    public void run() {
        super.run();
    }

}
