package l.h.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Kakao Navi's KakaoNaviService under the obfuscated name l.h.b.c: c(Context, params) is
 * navigate. It starts the Kakao Navi app (com.locnall.KimGiSa) by an ACTION_VIEW intent whose
 * kakaonavi-sdk://navigate URI carries the destination (Location.toJson) and options as JSON in its
 * param query; a failure to start it is thrown to the caller.
 */
public class c {
    public static void c(Context context, b params) throws JSONException {
        JSONObject option = new JSONObject();
        option.put("coord_type", params.options.a.name().toLowerCase(Locale.ROOT));
        option.put("rpoption", params.options.c.name());
        JSONObject param = new JSONObject();
        param.put("destination", params.destination.toJson());
        param.put("option", option);
        Uri uri = Uri.parse("kakaonavi-sdk://navigate").buildUpon()
                .appendQueryParameter("param", param.toString()).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.locnall.KimGiSa");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
