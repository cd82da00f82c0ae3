package mainPackage;

import zenriMex.CPFrame;

/**
 * Entry point of the Maker CP window, for composing the basic crease patterns.
 */
public class MakerCP {

	public static void main(String[] args) {
		new CPFrame();
	}

}
