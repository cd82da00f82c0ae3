/*
 * Mirrors a pixel-art model as a map of drawable squares keyed by pixel ID. initialize rebuilds
 * the whole map from the model's pixels, and update changes only the black state of one square
 * that already exists. initialize therefore has to run before update or setPixel.
 */
package views;

import zenlaLio.AbstractTargetLayer;
import zenlaLio.AbstractTargetObject;

import telsaVex.BPixel;
import telsaVex.IGetterBPixelArt;
import telsaVex.IObserverBPixelArt;

import java.awt.Point;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <b>LayerForBPixelGrids</b><br>
 * bPixelGridのレイヤー<br>
 */
public class LayerForBPixelGrids extends AbstractTargetLayer implements IObserverBPixelArt {
	
	private int pixelImageSize = 0;
	
	private HashMap<Integer,ObjForBPixel> pixels = new HashMap<>();
	private int widthPixelsNum = 0;
	private int heightPixelsNum = 0;
		
	/**
	 * コンストラクタ,(ピクセルサイズ)
	 * 実質的に呼ばれるのはコレ
	 */
	public LayerForBPixelGrids(int pixelImageSize){
		this.pixelImageSize = pixelImageSize;
	}
	/**
	 * コンストラクタ,(void)
	 */
	public LayerForBPixelGrids(){
	}
	/**
	 * 指定IDのピクセルの黒面状態を変更する
	 */
	public void setPixel(int id,boolean val){
		// A missing ID makes get return null, so this throws NullPointerException unless the last
		// initialize created that pixel.
		pixels.get(id).setBeBlack(val);
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Iterator<? extends AbstractTargetObject> getObjects() {
		return pixels.values().iterator();
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void initialize(IGetterBPixelArt data) {
		// A new map drops squares left from an earlier grid size.
		pixels = new HashMap<Integer,ObjForBPixel>();
		Iterator<BPixel> it = data.getPixels();
		while(it.hasNext()) {
			BPixel bp = it.next();
			// Grid coordinates are scaled by pixelImageSize to give the top-left corner, so at
			// size 15 pixel (2,3) starts at (30,45). A repeated ID replaces the earlier square.
			pixels.put(bp.getID(), new ObjForBPixel(bp.getID(),
					new Point(bp.getX()*pixelImageSize,bp.getY()*pixelImageSize)
					,pixelImageSize,bp.getValue()));
		}
	}
	/**
	 * {@inheritDoc}
	 */
	@Override public void update(BPixel data) {
		setPixel(data.getID(),data.getValue());
	}
}
