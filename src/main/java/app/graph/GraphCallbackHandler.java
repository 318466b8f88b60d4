/*
 * Reacts to a response object in one of three ways chosen by type. Type 0 and any other value mark
 * uploads as done only when response.c is null and response.d reports success true; type 0 does
 * this for every entry of a list, the default case for a single item. Type 1 copies token and
 * expiry fields from response.d into its target.
 */
package app.graph;

import app.base.HistoryClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.storage.EventStore;
import app.upload.UploadItem;

import com.facebook.F_2;
import com.facebook.x_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphCallbackHandler implements x_2 {
   public final int type;
   public final Object target;

   public GraphCallbackHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void a(F_2 response) {
      switch(this.type) {
      case 0:
         ArrayList entries = (ArrayList)this.target;

         try {
            // A null body makes the comparison false, and a missing or non-boolean success field
            // throws JSONException, so in both cases nothing is marked.
            if(response.c == null) {
               JSONObject body = response.d;
               if(Intrinsics.areEqual(body == null ? null : Boolean.valueOf(body.getBoolean("success")), Boolean.TRUE)) {
                  for(UploadEntry entry : (ArrayList<UploadEntry>)entries) {
                     EventStore.markUploaded(entry.payload);
                  }
               }
            }
         } catch (JSONException e) {
            // An unparsable response leaves the entries untouched.
         }

         return;
      case 1:
         HistoryClickListener result = (HistoryClickListener)this.target;
         JSONObject data = response.d;
         if(data != null) {
            // The opt getters do not throw: a missing access_token becomes an empty string,
            // missing numbers become 0 and a missing graph_domain becomes null. A null body leaves
            // the target's fields unchanged.
            String accessToken = data.optString("access_token");
            result.accessToken = accessToken;
            int expiresAt = data.optInt("expires_at");
            result.expiresAt = expiresAt;
            int expiresIn = data.optInt("expires_in");
            result.expiresIn = expiresIn;
            long dataAccessExpirationTime = data.optLong("data_access_expiration_time");
            result.dataAccessExpirationTime = dataAccessExpirationTime;
            String graphDomain = data.optString("graph_domain", (String)null);
            result.graphDomain = graphDomain;
         }
         break;
      default:
         UploadItem item = (UploadItem)this.target;

         try {
            if(response.c == null) {
               JSONObject json = response.d;
               if(Intrinsics.areEqual(json == null ? null : Boolean.valueOf(json.getBoolean("success")), Boolean.TRUE)) {
                  EventStore.markUploaded(item.payload);
               }
            }
         } catch (JSONException e) {
            // An unparsable response leaves the item untouched.
         }
      }

   }
}
