package app.library;

import android.text.TextUtils;

import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.websocket.WsMsg;
import com.neovisionaries.ws.client.PayloadGenerator;

import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Small functions of the websocket client and of the requests that wait for a websocket answer.
 */
public final class WsPingHandler {
    private WsPingHandler() {
    }

    /** The body of the keep-alive ping the websocket sends every 30 s. */
    public static final PayloadGenerator pingPayload = () -> "{\"ping\":true}".getBytes(StandardCharsets.UTF_8);

    /** Keeps the websocket messages about the current site. */
    public static final Predicate<WsMsg> responseCombiner = msg -> {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        return site != null && TextUtils.equals(site.getSiteId(), msg.getSiteId());
    };

    /**
     * Pairs the answer of a snapshot refresh request with the url of the "snapshotready" message:
     * the url is what the snapshot is then fetched from.
     */
    @SuppressWarnings("rawtypes")
    public static final BiFunction siteMatcher = (refreshAnswer, snapshotUrl) -> snapshotUrl;
}
