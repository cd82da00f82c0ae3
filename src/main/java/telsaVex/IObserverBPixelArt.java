/*
 * Callbacks for pixel art watchers: a full initialization, then per-pixel updates.
 */
package telsaVex;

/**
 * BPixelに変化が起きたときに制御するインターフェイスです。
 */
public interface IObserverBPixelArt {
	public void update(BPixel p);
	public void initialize(IGetterBPixelArt a);
}
