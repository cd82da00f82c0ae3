/*
 * Builds the main window: a fixed 400x480 frame with absolute positioning, holding the pixel-art
 * panel, four resize buttons around it, an open button, an export button and a credit line. One
 * pixel-art model is created and shared. The panel's grid layer observes it, and the mouse handler
 * and every button pass it to their controllers. Observers are initialized and the panel is drawn
 * once, after all of this wiring is done.
 */
package views;

import zenlaLio.VisitingTargetDrawer;

import controllers.CTRLDecreasePixelArtHeight;
import controllers.CTRLDecreasePixelArtWidth;
import controllers.CTRLExportORIRelifePixCalneNex;
import controllers.CTRLIncreasePixelArtHeight;
import controllers.CTRLIncreasePixelArtWidth;
import controllers.CTRLInportImage;
import controllers.CTRLSetBPixel;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import models.bPixelArt;

/**
 * <b>MainFrame</b><br>
 * アプリケーションのメインウィンドウ<br>
 */
public class MainFrame extends JFrame {

	/**
	 * The 1x1 panel from this initializer is replaced by a 300x300 one in the constructor before
	 * anything uses it.
	 */
	private PanelForBPixelArt pixelPanel 
				= new PanelForBPixelArt(1,1);
	private PanelForORModel ormPanel 
				= new PanelForORModel(1,1);
	private PanelForCalneNex cpPanel
				= new PanelForCalneNex(1,1);
	
	public MainFrame(){
		//自身の初期化
		setTitle("ORI-RELIFE PIX");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(0,0,400,480);
		setResizable(false);
		// With a null layout nothing is positioned automatically, so each component below gets
		// explicit setBounds.
		setLayout(null);
		setVisible(true);
		
		//ビットアートのパネルを追加
		pixelPanel = new PanelForBPixelArt(300,300);
		pixelPanel.setLayout(null);
		add(pixelPanel);
		// 300x300 at (50,50) leaves a 30-pixel strip on each side for the resize buttons, so the
		// right button spans x 350 to 380.
		pixelPanel.setBounds(50,50,300,300);
		
		//編集系ボタンを追加
		JButton increasePixelWidthButton = new JButton("→");
		add(increasePixelWidthButton);
		increasePixelWidthButton.setBounds(350,50,30,300);
		increasePixelWidthButton.setMargin(new Insets(0,1,0,1));
		
		JButton decreasePixelWidthButton = new JButton("←");
		add(decreasePixelWidthButton);
		decreasePixelWidthButton.setBounds(20,50,30,300);
		decreasePixelWidthButton.setMargin(new Insets(0,1,0,1));
		
		// The up arrow shrinks the height and the down arrow grows it, just as → grows the width
		// and ← shrinks it.
		JButton decreasePixelHeightButton = new JButton("↑");
		add(decreasePixelHeightButton);
		decreasePixelHeightButton.setBounds(50,20,300,30);
		decreasePixelHeightButton.setMargin(new Insets(0,1,0,1));
		
		JButton increasePixelHeightButton = new JButton("↓");
		add(increasePixelHeightButton);
		increasePixelHeightButton.setBounds(50,350,300,30);
		increasePixelHeightButton.setMargin(new Insets(0,1,0,1));
		
		JButton	openButton = new JButton("open");
		add(openButton);
		openButton.setBounds(0,0,40,40);
		openButton.setMargin(new Insets(0,1,0,1));
		
		//ドット絵のモデルを追加
		bPixelArt pixelData = new bPixelArt(10,8);
		// Registering the layer lets model changes reach the squares that the panel draws.
		pixelData.addObserver(pixelPanel.getPixelGridsLayer());
		// Presses and drags on the panel go through CTRLSetBPixel, which edits this same model.
		pixelPanel.setFunction(new MouseableFunctionForBPixelArt(new CTRLSetBPixel(pixelData)));
		
		//各コマンドを追加
		increasePixelWidthButton.addActionListener(new CTRLIncreasePixelArtWidth(pixelData,pixelPanel));
		decreasePixelWidthButton.addActionListener(new CTRLDecreasePixelArtWidth(pixelData,pixelPanel));
		increasePixelHeightButton.addActionListener(new CTRLIncreasePixelArtHeight(pixelData,pixelPanel));
		decreasePixelHeightButton.addActionListener(new CTRLDecreasePixelArtHeight(pixelData,pixelPanel));
		openButton.addActionListener(new CTRLInportImage(pixelData,pixelPanel,this));
		
		// This has to come after addObserver so the layer receives the model's first pixels. The
		// draw that follows then shows them.
		pixelData.initializeObservers();
		pixelPanel.accept(new VisitingTargetDrawer());
		
		//各種ボタンを追加
		JButton ExportButton = new JButton("Export Crease Pattern");
		add(ExportButton);
		ExportButton.setBounds(50,390,300,30);
		// Export reads the same model object, so it sees every edit made in the panel.
		ExportButton.addActionListener(new CTRLExportORIRelifePixCalneNex(pixelData,this));
		
		//クレジット文字列を追加
		JLabel copyLightLabel 
			= new JLabel("Copyright © 2017 Taro Example, All Rights Reserved.");
		add(copyLightLabel);
		copyLightLabel.setBounds(0,430,390,20);
		copyLightLabel.setHorizontalAlignment(JLabel.RIGHT);
	}
	
}
