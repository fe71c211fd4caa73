/*
 * Posts a JSON body with Volley and hands every outcome to one ResponseCallback as a JSONObject.
 * The constructor picks the callback and builds a blocking progress dialog. sendRequest shows the
 * dialog, creates the queue on first use and adds a request whose success and error listeners both
 * dismiss the dialog and call onResponse. Errors and null bodies arrive as {"code":500}, so
 * callers tell failure from success by that field. The endpoint passed in comes back unchanged
 * with the reply.
 */
package com.telvevel.livevideocall.chat.f;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest {

    /**
     * It cannot be cancelled and ignores touches outside, so the user waits until a listener
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    private boolean showProgress;
    private ResponseCallback callback;
    private Context context;
    private RequestQueue queue;

    /**
     * The callback argument wins. When it is null, the context itself must implement
     * ResponseCallback, or the cast throws ClassCastException.
     */
    public <T> JsonRequest(Context context, T callback) {
        this.showProgress = true;

        if (callback != null) {
            this.callback = (ResponseCallback) callback;
        } else if (context != null) {
            this.callback = (ResponseCallback) context;
        }

        if (context != null) {
            this.context = context;
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCancelable(false);
        } else {
            // Without a context no dialog exists, so showProgress is false and sendRequest never
            // tries to show one.
            showProgress = false;
        }
    }

    public interface ResponseCallback {
        void onResponse(String url, JSONObject response, Object tag, Endpoints.Endpoint endpoint);
    }


    /**
     * Any exception while building or queueing the request is only logged, and the caller then
     * gets no callback.
     */
    public void sendRequest(final String url, JSONObject jsonObject, final Map<String, String> headers, final Endpoints.Endpoint endpoint) {
        if (showProgress && context != null) {
            progressDialog.show();
        }

        try {
            NetworkSetup.init();
            // One queue for this sender, so its dispatcher threads are started once.
            if (queue == null) {
                queue = Volley.newRequestQueue(context);
            }

            Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.d("response", response.toString());
                    // On API 17 and above, a destroyed activity stops handling here, so no
                    // callback reaches a finished screen; the cast requires the context to be an
                    // AppCompatActivity.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((android.support.v7.app.AppCompatActivity) context).isDestroyed()) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (callback == null) {
                        return;
                    }

                    // A null body is replaced by a code 500 object, so the callback never receives
                    // null.
                    if (response == null) {
                        try {
                            response = new JSONObject("{\"code\":500}");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The tag argument is always null here.
                    callback.onResponse(url, response, null, endpoint);
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("error", error.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((android.support.v7.app.AppCompatActivity) context).isDestroyed()) {
                        return;
                    }

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    if (callback == null) {
                        return;
                    }


                    // Every failure, such as a timeout or an HTTP error, becomes the same code 500
                    // object; the VolleyError itself is only logged.
                    try {
                        JSONObject jsonObject = new JSONObject("{\"code\":500}");
                        callback.onResponse(url, jsonObject, null, endpoint);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonObject, responseListener, errorListener) {
                @Override
                public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                    // Caller headers replace the defaults entirely rather than merging with them,
                    // so a custom map needs its own Content-Type.
                    if (headers != null) {
                        return headers;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json");
                    params.put("REFERER", "https://appr.tc");
                    return params;
                }
            };

            jsonRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    // 50000 ms, so a request can wait 50 seconds before the error listener runs.
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    // No retry: the error goes on to the error listener.
                    throw error;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }
            });
            // Added once the policy is set, so no dispatcher runs it with the default policy.
            queue.add(jsonRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
