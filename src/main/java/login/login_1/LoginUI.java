/*
 * Login screen with no XML layout. An empty AbsoluteLayout becomes the content first, and
 * setLayoutStyle then adds every field and button into it, so what appears depends wholly on the
 * config.
 */
package login.login_1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import com.tormetro.custom_style.StyleUtils;

/**
 * The login screen that StyleUtils.isLogin and login-gated config entries start: its fields and
 * button are built from module "login_1" of config.json. Signing in itself is not part of this
 * project: nothing here checks a password or stores a token.
 */
public class LoginUI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AbsoluteLayout ll_all = new AbsoluteLayout(this);
		setContentView(ll_all);
		StyleUtils.setLayoutStyle(this, ll_all);
	}
}
