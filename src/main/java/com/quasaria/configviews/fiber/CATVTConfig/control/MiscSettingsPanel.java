/*
 * Builds a "Misc Settings" panel that lays out a channel slider and two optical power sliders, all
 * taken from the shared CATVT component registry, with a name label and a value-labelled wrapper
 * for each. Only one of the two optical power sliders is shown at a time: setUpOpt reads the card
 * type text field and picks one, and it runs at construction and again whenever that field's text
 * is inserted or changed. A move of the shown optical power slider calls setLabel, which snaps it
 * to its minimum or maximum and updates its dBm label text.
 */
package com.quasaria.configviews.fiber.CATVTConfig.control;

import com.quasaria.prod.config.QuasariaLabel;
import com.quasaria.prod.config.QuasariaLabelledSlider;
import com.quasaria.prod.config.QuasariaMultiProductPanel;
import com.quasaria.prod.config.QuasariaSliderComponent;
import com.quasaria.prod.config.QuasariaTextFieldComponent;
import com.quasaria.prod.config.basecmp.fiber.CATVT.CATVT;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MiscSettingsPanel extends QuasariaMultiProductPanel {

    TitledBorder titledBorder1;
    /**
     * Each slider is looked up by key from CATVT when the field is set, so these field
     * initialisers must run before the wrappers and labels below are built from them.
     */
    QuasariaSliderComponent channel_MiscSettings_Control_CATVT_Slider =				 (QuasariaSliderComponent)	CATVT.get("fiber.CATVT.Channel_MiscSettings_Control_Slider");
    QuasariaSliderComponent optical_Power_8_MiscSettings_Control_CATVT_Slider =	(QuasariaSliderComponent)	CATVT.get("fiber.CATVT.Optical_Power_8_MiscSettings_Control_Slider");
    QuasariaSliderComponent optical_Power_11_MiscSettings_Control_CATVT_Slider =	(QuasariaSliderComponent)	CATVT.get("fiber.CATVT.Optical_Power_11_MiscSettings_Control_Slider");
  
	QuasariaLabelledSlider labelled_Channel_MiscSettings_Control_CATVT_Slider = new QuasariaLabelledSlider(channel_MiscSettings_Control_CATVT_Slider);
	QuasariaLabelledSlider labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider = new QuasariaLabelledSlider(optical_Power_8_MiscSettings_Control_CATVT_Slider);
	QuasariaLabelledSlider labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider = new QuasariaLabelledSlider(optical_Power_11_MiscSettings_Control_CATVT_Slider);
    
    QuasariaLabel label_Channel_MiscSettings_Control_CATVT_Slider =				new QuasariaLabel (channel_MiscSettings_Control_CATVT_Slider);
    QuasariaLabel label_Optical_Power_8_MiscSettings_Control_CATVT_Slider = 	new QuasariaLabel(optical_Power_8_MiscSettings_Control_CATVT_Slider);
    QuasariaLabel label_Optical_Power_11_MiscSettings_Control_CATVT_Slider = 	new QuasariaLabel(optical_Power_11_MiscSettings_Control_CATVT_Slider);
    
    
	/**
	 * It is used to decide which slider [8Ch/11Ch] should be displayed on the UI
	 */
	 QuasariaTextFieldComponent cardType = (QuasariaTextFieldComponent) CATVT.get("fiber.CATVT.Card_Type_CardStatus_Monitor_TextField");
	 
    
    /** Create the panel */
    public MiscSettingsPanel() {
        initGUI();
		// Runs after initGUI so that the card type text already present sets the first visibility;
		// the document listener only reacts to later edits.
		setUpOpt();
    }
    
    /** call this method to initialize the graphics for the control. */
    public void initGUI() {
        try {
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),"Misc Settings");
		setBorder(titledBorder1);
		setPreferredSize(new Dimension(416, 307));
		setMinimumSize(new Dimension(10, 10));
		// The null layout means every child is placed only by the setBounds calls below.
		setLayout(null);
		this.add(labelled_Channel_MiscSettings_Control_CATVT_Slider, null);
		this.add(labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider, null);
		this.add(labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider, null);
		this.add( label_Channel_MiscSettings_Control_CATVT_Slider, null);
		this.add( label_Optical_Power_8_MiscSettings_Control_CATVT_Slider, null);
		this.add( label_Optical_Power_11_MiscSettings_Control_CATVT_Slider, null);
		this.add(cardType);
		
		label_Channel_MiscSettings_Control_CATVT_Slider.setBounds(15,20,200,25);
		label_Optical_Power_8_MiscSettings_Control_CATVT_Slider.setBounds(15,50,200,25);
		// The 8 and 11 variants share the same bounds and sit on top of each other; setUpOpt
		// decides which one is seen.
		label_Optical_Power_11_MiscSettings_Control_CATVT_Slider.setBounds(15,50,200,25);

		labelled_Channel_MiscSettings_Control_CATVT_Slider.setBounds(225,20,285,29);
		labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider.setBounds(225,50,285,29);
		labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider.setBounds(225,50,285,29);
		
		
		
		// Both optical power sliders route through the same setLabel, which works out for itself
		// which one is currently visible.
		optical_Power_8_MiscSettings_Control_CATVT_Slider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent event) {
					setLabel();
				}
			});
			
		optical_Power_11_MiscSettings_Control_CATVT_Slider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent event) {
					setLabel();
				}
			});	
		
		
		// Inserts and attribute changes in the card type text re-run setUpOpt; removals do
		// nothing.
		DocumentListener listener = new DocumentListener(){
			public void changedUpdate(DocumentEvent de){
				setUpOpt();
			}
			public void insertUpdate(DocumentEvent de){
				setUpOpt();
			}
			public void removeUpdate(DocumentEvent de){
			}
		};
		cardType.getDocument().addDocumentListener(listener);
		
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



	private void setUpOpt() {
	
		boolean eightChOn = false;
		
		// Only these two exact card type strings select the 8 slider; any other text, including an
		// empty field, selects the 11 slider.
		if (  cardType.getText().equals("7707CATVT-8") ||  cardType.getText().equals("7707CATVT")  ) {
				eightChOn = true;
		}
		
		// The wrapper and the inner slider are toggled together, and setLabel later relies on the
		// inner slider's visibility.
		labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider.setVisible(eightChOn);
		optical_Power_8_MiscSettings_Control_CATVT_Slider.setVisible(eightChOn);
		
		labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider.setVisible(!eightChOn);
		optical_Power_11_MiscSettings_Control_CATVT_Slider.setVisible(!eightChOn);
	}
	
	
	
	public void setLabel() {
		final QuasariaSliderComponent 	slider;
		final QuasariaLabelledSlider 		labelled;
		
		// Whichever optical power slider setUpOpt left visible is the one that gets snapped and
		// relabelled.
		if ( optical_Power_8_MiscSettings_Control_CATVT_Slider.isVisible() ) {
			slider = optical_Power_8_MiscSettings_Control_CATVT_Slider;
			labelled = labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider;
		}
		else {
			slider = optical_Power_11_MiscSettings_Control_CATVT_Slider;
			labelled = labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider;
		}
		
		// The snap point is found from the position relative to the minimum. For example, with
		// minimum 0 and maximum 10, a value of 6 gives offset 6 > 5, so labVal is 10, while a
		// value of 5 gives labVal 0, so the exact midpoint goes to the minimum.
		final int range = slider.getMaximum() - slider.getMinimum();
		final int offset = slider.getValue() - slider.getMinimum();
		
		final int labVal;
		if (offset > (range / 2)) {
			labVal = slider.getMaximum();
		}
		else {
			labVal = slider.getMinimum();
		}
		
		// The slider is not moved while the user is still dragging, so the snap happens only once
		// the adjustment ends.
		if ( (labVal != slider.getValue()) && (!slider.getModel().getValueIsAdjusting()) ) {
			slider.setValue(labVal);
			slider.updateUI();
		}
		
		// The label text is set later on the Swing event thread, after the current change event
		// has been handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				labelled.setValueLabelText(labVal + " dBm");
			}
		});
	}
	
}
