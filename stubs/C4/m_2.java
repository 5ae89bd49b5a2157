// Stand-in for Firebase Remote Config's ConfigMetadataClient (a = its preferences).
package C4;

import android.content.Context;
import android.content.SharedPreferences;

public final class m_2 {
    public final SharedPreferences a;

    m_2(Context context) {
        a = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
