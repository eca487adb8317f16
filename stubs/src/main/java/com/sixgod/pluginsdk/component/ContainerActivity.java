// Stand-in for the plugin SDK's ContainerActivity: the host Activity that a plugin screen runs in; here a plain Activity.
package com.sixgod.pluginsdk.component;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
