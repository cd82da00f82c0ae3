/*
 * Writes one A4 PDF page with two drawings: the ORPixelModel in the upper half and the CalneNex
 * edges in the lower half, plus a footer line. actionPerformed gets a save path from a file dialog
 * and passes it to export, which can also be called directly. Each half is scaled by one factor
 * that fits the drawing into its area. Y values are subtracted from the top of each half, because
 * PDF's origin is at the bottom-left while model y grows downward on the page.
 */
package controllers;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.CMYKColor;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import calneNex.CPEdge;
import calneNex.CalneNex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

import talvoVik.ORMEdge;

import velroRel.ORPixelFace;
import velroRel.ORPixelModel;
import velroRel.ORPixelVertex;

public class CTRLExportCPtoPDF implements ActionListener {
	
	private ORPixelModel ormData = null;
	private CalneNex cpData = null;
	
	private JFrame superFrame = null;
	
	public CTRLExportCPtoPDF (ORPixelModel _ormData, CalneNex _cpData, JFrame _superFrame) {
		this.ormData = _ormData;
		this.cpData = _cpData;
		
		this.superFrame = _superFrame;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JFileChooser filechooser = new JFileChooser ();
		int selected = filechooser.showSaveDialog(superFrame);
		if (selected == JFileChooser.APPROVE_OPTION) {
			File file = filechooser.getSelectedFile();
			// ".pdf" is appended unless the chosen name already ends in it.
			export(file.getPath().endsWith(".pdf") ? file.getPath() : file.getPath() + ".pdf");
		} else {
			return;
		}
	}
	
	/**
	 * The file is opened for overwrite; if it cannot be opened, the trace is printed and nothing
	 * is written. iText and IO errors are printed rather than thrown.
	 */
	public void export(String path) {
		BufferedOutputStream br = null;
		try {
			br = new BufferedOutputStream(new FileOutputStream(new File(path), false));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		}
		
		/* margins */
		float topmargin = mm2pixel(10);
		float bottommargin = mm2pixel(10);
		float sidemargin = mm2pixel(8);
		
		/* initialize document object */
		Document doc = new Document(PageSize.A4, sidemargin, sidemargin, topmargin, topmargin);
		// Usable width between the side margins: iText's A4 is 595 x 842 pt, so with 8 mm (about
		// 22.7 pt) margins this is about 550 pt.
		float width = doc.getPageSize().getWidth() - (sidemargin * 2);
		// Each half gets half the height between the top and bottom margins: (842 - 2 x 28.35) / 2
		// is about 392.7 pt.
		float ormHeight = (doc.getPageSize().getHeight() - topmargin - bottommargin) / 2;
		float cpHeight = (doc.getPageSize().getHeight() - topmargin - bottommargin) / 2;
		// The scale variables are reused, first for the upper drawing and then for the lower one.
		float mx = 0f, my = 0f, mag = 0f;
		
		try {
			/* set writer*/
			PdfWriter pw = PdfWriter.getInstance(doc, br);
			doc.open();

			/* set buffer */
			PdfContentByte cb = pw.getDirectContent();
			
			/* base font for the footer text */
            BaseFont bf_times = BaseFont.createFont(BaseFont.TIMES_ROMAN, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
			
            /* define colors */
			BaseColor colOutline = CMYKColor.BLACK;
			BaseColor colMTEdge = CMYKColor.RED;
			BaseColor colVLEdge = CMYKColor.BLUE;
			
            /* ##### ORIRELIFE PIX MODEL */
            /* set line property */
			cb.setColorStroke(CMYKColor.GRAY);
			cb.setLineWidth(0.2f);
			cb.setLineCap(PdfContentByte.LINE_CAP_ROUND);
			cb.setLineJoin(PdfContentByte.LINE_JOIN_ROUND);
			
			Iterator<? extends ORMEdge> itORME = null;
			Iterator<ORPixelFace> itORMF = null;
			
			// Using the smaller ratio for both axes keeps the shape undistorted. For example, a 10
			// x 5 model with a width of 550 and a height of 364.3 gives mx = 55 and my of about
			// 72.9, so mag = 55.
			mx = width / ormData.getWidth();
			my = (ormHeight - topmargin) / ormData.getHeight();
			mag = (mx > my) ? my : mx;
			
			itORMF = ormData.getFaces();
			while (itORMF.hasNext()) {
				ORPixelFace face = itORMF.next();
				// Only black faces are filled, each as a closed polygon through its vertices in
				// iteration order.
				if(face.getBeBlack()) {
					Iterator<ORPixelVertex> it = face.getVertices();
					
					/* set start vertex */
					ORPixelVertex v = new ORPixelVertex(it.next());
					// Each black face needs at least one vertex, or it.next() throws
					// NoSuchElementException. Page y is the top of the upper half, ormHeight +
					// cpHeight + bottommargin, minus the scaled model y.
					cb.moveTo(sidemargin + (mag * v.getX()), (ormHeight + cpHeight + bottommargin) - (mag * v.getY()));
					
					while (it.hasNext()) {
						v = new ORPixelVertex(it.next());
						cb.lineTo(sidemargin + (mag * v.getX()), (ormHeight + cpHeight + bottommargin) - (mag * v.getY()));
					}
					cb.closePathFillStroke();
				}
			}
			
			// Every edge is stroked as its own segment on top of the filled faces.
			itORME = ormData.getEdges();
			while(itORME.hasNext()) {
				ORMEdge edge = itORME.next();
				cb.moveTo(sidemargin + (mag * edge.getStart().getX()), (ormHeight + cpHeight + bottommargin) - (mag * edge.getStart().getY()));
				cb.lineTo(sidemargin + (mag * edge.getEnd().getX()), (ormHeight + cpHeight + bottommargin) - (mag * edge.getEnd().getY()));
				cb.stroke();
				
				// Edges that are both inside and foldative also get an arrow at their midpoint,
				// perpendicular to the edge; getBeFoldativeLtoR picks the side it points to.
				if (edge.getHasFoldative() && edge.getBeInside()) {
					float dx = edge.getEnd().getX() - edge.getStart().getX();
					float dy = edge.getEnd().getY() - edge.getStart().getY();
					float startX = edge.getStart().getX() + dx / 2;
					float startY = edge.getStart().getY() + dy / 2;
					
					// Normalises (dx, dy) to unit length; a zero-length edge gives n = 0 and NaN
					// coordinates.
					float n = (float)Math.sqrt(dx * dx + dy * dy);
					dx /= n; dy /= n;
					
					float endDX = 0, endDY = 0;
					float arrow1DX = 0, arrow1DY = 0;
					float arrow2DX = 0, arrow2DY = 0;
					// The size is in model units, so the arrow is scaled by mag like the edges.
					float size = 6f;
					
					// The shaft is the unit direction turned 90 degrees, times size. The two heads
					// are half-size vectors at 45 degrees, with 1.4142 approximating sqrt 2. For
					// an edge along +x, this branch gives a shaft of (0, 6) and heads of (2.12,
					// -2.12) and (-2.12, -2.12).
					if(edge.getBeFoldativeLtoR()) {
						endDX = -dy * size;
						endDY = dx * size;
						arrow1DX = (size / 2) * ((dx + dy) / 1.4142f);
						arrow1DY = -(size / 2) * ((dx - dy) / 1.4142f);
						arrow2DX = (size / 2) * ((-dx + dy) / 1.4142f);
						arrow2DY = -(size / 2) * ((dx + dy) / 1.4142f);
					} else {
						endDX = dy * size;
						endDY = -dx * size;
						arrow1DX = -(size / 2) * ((dx + dy) / 1.4142f);
						arrow1DY = -(size / 2) * ((-dx + dy) / 1.4142f);
						arrow2DX = (size / 2) * ((dx - dy) / 1.4142f);
						arrow2DY = (size / 2) * ((dx + dy) / 1.4142f);
					}
					
					cb.moveTo(sidemargin + (mag * startX), (ormHeight + cpHeight + bottommargin) - (mag * startY));
					cb.lineTo(sidemargin + (mag * (startX + endDX)), (ormHeight + cpHeight + bottommargin) - (mag * (startY + endDY)));
					cb.stroke();
					// The heads start at the far end of the shaft, so the start point is moved
					// there first.
					startX = startX + endDX;
					startY = startY + endDY;
					cb.moveTo(sidemargin + (mag * startX), (ormHeight + cpHeight + bottommargin) - (mag * startY));
					cb.lineTo(sidemargin + (mag * (startX + arrow1DX)), (ormHeight + cpHeight + bottommargin) - (mag * (startY + arrow1DY)));
					cb.stroke();
					cb.moveTo(sidemargin + (mag * startX), (ormHeight + cpHeight + bottommargin) - (mag * startY));
					cb.lineTo(sidemargin + (mag * (startX + arrow2DX)), (ormHeight + cpHeight + bottommargin) - (mag * (startY + arrow2DY)));
					cb.stroke();
				}
			}
			
            /* ##### CREASE PATTERN */
			Iterator<CPEdge> itE = null;
			
			// The lower half uses its own scale, with the full cpHeight as its available height.
			mx = width / cpData.getWidth();
			my = cpHeight / cpData.getHeight();
			mag = (mx > my) ? my : mx;
			
			// Mountain edges are drawn red, valley edges blue and outline edges black, each as
			// single segments, so later groups paint over earlier ones.
			itE = cpData.getMountainFoldEdges();
			cb.setColorStroke(colMTEdge);
			while(itE.hasNext()) {
				CPEdge edge = itE.next();
				// The top of the lower half on the page is cpHeight + bottommargin.
				cb.moveTo(sidemargin + (mag * edge.getStart().getX()), cpHeight + bottommargin - (mag * edge.getStart().getY()));
				cb.lineTo(sidemargin + (mag * edge.getEnd().getX()), cpHeight + bottommargin - (mag * edge.getEnd().getY()));
				cb.stroke();
			}
			
			itE = cpData.getVallyFoldEdges();
			cb.setColorStroke(colVLEdge);
			while(itE.hasNext()) {
				CPEdge edge = itE.next();
				cb.moveTo(sidemargin + (mag * edge.getStart().getX()), cpHeight + bottommargin - (mag * edge.getStart().getY()));
				cb.lineTo(sidemargin + (mag * edge.getEnd().getX()), cpHeight + bottommargin - (mag * edge.getEnd().getY()));
				cb.stroke();
			}
			
			itE = cpData.getOutlineEdges();
			cb.setColorStroke(colOutline);
			while(itE.hasNext()) {
				CPEdge edge = itE.next();
				cb.moveTo(sidemargin + (mag * edge.getStart().getX()), cpHeight + bottommargin - (mag * edge.getStart().getY()));
				cb.lineTo(sidemargin + (mag * edge.getEnd().getX()), cpHeight + bottommargin - (mag * edge.getEnd().getY()));
				cb.stroke();
			}
			
			/* ##### TEXT */
			cb.beginText();
			// The footer text is set in unembedded Times Roman, 10 pt, placed 20 pt from the left
			// and 10 pt above the bottom of the page.
			cb.setFontAndSize(bf_times, 10);
			cb.setColorFill(CMYKColor.BLACK);
			cb.setTextMatrix(20, 10);
			cb.showText("This pattern is generated by ORI-RELIFE PIX");
			cb.setTextMatrix(width - 20, 10);
			cb.endText();
			
			/* close writer */
			doc.close();
			
			System.out.println("pdf output complete.");
		} catch (DocumentException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closes the file also when a step above fails; after doc.close() this does nothing.
			try { br.close(); } catch (IOException e) { e.printStackTrace(); }
		}
	}
	
	private float mm2pixel (float mm) {
		// Converts millimetres to PDF points at 72 per inch, so 10 mm gives about 28.35.
		return mm / 25.4f * 72;
	}
}
