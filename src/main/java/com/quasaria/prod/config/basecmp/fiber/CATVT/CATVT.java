/*
 * The shared component registry of the CATVT card: one component for each key, handed to every
 * panel of the program that asks for it.
 */
package com.quasaria.prod.config.basecmp.fiber.CATVT;

import com.quasaria.prod.config.QuasariaSliderComponent;
import com.quasaria.prod.config.QuasariaTextFieldComponent;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

public class CATVT {

    private static final Map<String, JComponent> components = new HashMap<String, JComponent>();

    static {
        components.put("fiber.CATVT.Channel_MiscSettings_Control_Slider", new QuasariaSliderComponent("Channel", 1, 100, 1));
        components.put("fiber.CATVT.Optical_Power_8_MiscSettings_Control_Slider", new QuasariaSliderComponent("Optical Power (dBm)", 0, 8, 0));
        components.put("fiber.CATVT.Optical_Power_11_MiscSettings_Control_Slider", new QuasariaSliderComponent("Optical Power (dBm)", 0, 11, 0));
        components.put("fiber.CATVT.Card_Type_CardStatus_Monitor_TextField", new QuasariaTextFieldComponent("Card Type"));
    }

    public static JComponent get(String key) {
        return components.get(key);
    }
}
