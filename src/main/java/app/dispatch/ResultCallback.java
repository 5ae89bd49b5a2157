/*
 * Single-method callback that receives each finished CallbackResult.
 */
package app.dispatch;

public interface ResultCallback {
   void onResult(CallbackResult result);
}
