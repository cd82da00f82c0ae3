/*
 * Entry point that ignores its arguments and only constructs a MainFrame.
 */
package mainPackage;

import views.MainFrame;

public class ORILRELIFE {

	public static void main(String[] args) {
		new MainFrame();
	}

}
