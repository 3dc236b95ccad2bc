/*
 * Server request whose response handler shows a returned view: when the response JSON holds view
 * data and Branch.k().g() gives an activity, it passes that data, the request's event name and the
 * activity to BranchViewHandler.
 */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

class D extends ServerRequest{

    private final BranchViewHandler.IBranchViewEvents j = null;
    public D(String requestPath, JSONObject branchViewPOST, Context context) {
        super(requestPath, branchViewPOST, context);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int statusCode, String causeMsg) {

    }

    @Override
    public void a(Q response, Branch branch) {
        if(response.c() != null && response.c().has(Defines.Jsonkey.BranchViewData.a())
                             && Branch.k().g() != null) { //Sanity check
            String log = "";
            try {

                // The event name comes from this request's own post parameters; when it is absent,
                // an empty string is passed.
                JSONObject postParams = this.f();
                if(postParams != null && postParams.has(Defines.Jsonkey.Event.a())){
                    log = postParams.getString(Defines.Jsonkey.Event.a());
                }
                Activity currentActivity = Branch.k().g();
                JSONObject brView = response.c().getJSONObject(Defines.Jsonkey.BranchViewData.a());
                BranchViewHandler.a().a(brView, log, currentActivity, j);

            } catch (JSONException e) {
                // Malformed view data is reported as error -201 to the events callback only when
                // one is set.
                if(j != null){
                    j.onBranchViewError(-201,
                            "Unable to show branch view. Branch view received is invalid ", log);
                }
            }
        }
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public boolean s() {
        return true;
    }
}
