/*
 * A slider with a name, which its QuasariaLabel shows.
 */
package com.quasaria.prod.config;

import javax.swing.JSlider;

public class QuasariaSliderComponent extends JSlider {

    public QuasariaSliderComponent(String name, int min, int max, int value) {
        super(min, max, value);
        setName(name);
    }
}
