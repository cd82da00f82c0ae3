/*
 * Holds a face ID, defaulting to 0, and a black flag defaulting to false.
 */
package calsaVo;

public class FaceNode {
	private int faceID = 0;
	private boolean beBlack = false;
}
