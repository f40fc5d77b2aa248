// Stand-in for com.facebook.CallbackManager (facebook-core). The stand-in login and share dialogs
// answer their callbacks directly, so no activity result is ever theirs (onActivityResult gives false).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
