/*
 * Holds a slider with a value label beside it. The label follows the slider's value on each
 * change, and setValueLabelText sets other text in its place.
 */
package com.quasaria.prod.config;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class QuasariaLabelledSlider extends JPanel {

    private final JLabel valueLabel = new JLabel();

    public QuasariaLabelledSlider(final JSlider slider) {
        super(new BorderLayout());
        add(slider, BorderLayout.CENTER);
        add(valueLabel, BorderLayout.EAST);
        setValueLabelText(String.valueOf(slider.getValue()));
        slider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent event) {
                setValueLabelText(String.valueOf(slider.getValue()));
            }
        });
    }

    public void setValueLabelText(String text) {
        valueLabel.setText(text);
    }
}
