/*
 * Tests MiscSettingsPanel against the shared CATVT registry: each test sets the card type, builds
 * a panel, then checks which optical-power slider is shown, how released optical sliders snap, and
 * what the value labels read. Since the registry hands every panel the same card-type field and
 * sliders, state set in one test carries into the next.
 */
package com.quasaria.configviews.fiber.CATVTConfig.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quasaria.prod.config.QuasariaLabelledSlider;
import com.quasaria.prod.config.QuasariaSliderComponent;
import com.quasaria.prod.config.QuasariaTextFieldComponent;
import com.quasaria.prod.config.basecmp.fiber.CATVT.CATVT;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;

/*
 * The registry hands out shared components, so each test sets the card type before it builds
 * its panel and sets every slider value it relies on.
 */
public class MiscSettingsPanelTest {

    /**
     * The same field every panel built here reads, so setting its text steers the next panel and
     * all earlier ones.
     */
    private static final QuasariaTextFieldComponent cardType =
            (QuasariaTextFieldComponent) CATVT.get("fiber.CATVT.Card_Type_CardStatus_Monitor_TextField");

    /**
     * The text is set before construction so that the new panel sees this card type when it is
     * built.
     */
    private static MiscSettingsPanel panelFor(String type) {
        cardType.setText(type);
        return new MiscSettingsPanel();
    }

    private static String valueLabelText(QuasariaLabelledSlider labelled) throws Exception {
        // An empty task waits until every event-thread task queued before it has run, so label
        // text posted there is in place before it is read.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        // The slider is a JSlider, so the first JLabel child is the value label.
        for (Component component : labelled.getComponents()) {
            if (component instanceof JLabel) {
                return ((JLabel) component).getText();
            }
        }
        throw new AssertionError("no value label");
    }

    /** Moves the slider on the event thread, so that the label text setLabel posts comes after it. */
    private static void setValueOnEventThread(final QuasariaSliderComponent slider, final int value) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                slider.setValue(value);
            }
        });
    }

    /**
     * With eight true, the 8 dBm slider and its wrapper must be visible and the 11 dBm pair
     * hidden; with false, the reverse.
     */
    private static void assertEightShown(MiscSettingsPanel panel, boolean eight) {
        assertEquals(eight, panel.labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider.isVisible());
        assertEquals(eight, panel.optical_Power_8_MiscSettings_Control_CATVT_Slider.isVisible());
        assertEquals(!eight, panel.labelled_Optical_Power_11_MiscSettings_Control_CATVT_Slider.isVisible());
        assertEquals(!eight, panel.optical_Power_11_MiscSettings_Control_CATVT_Slider.isVisible());
    }

    @Test
    public void opensWithTitledBorderNameLabelsAndRegistrySliders() {
        MiscSettingsPanel panel = panelFor("7707CATVT");
        assertEquals("Misc Settings", ((TitledBorder) panel.getBorder()).getTitle());
        assertEquals("Channel", panel.label_Channel_MiscSettings_Control_CATVT_Slider.getText());
        assertEquals("Optical Power (dBm)", panel.label_Optical_Power_8_MiscSettings_Control_CATVT_Slider.getText());
        assertEquals(8, panel.optical_Power_8_MiscSettings_Control_CATVT_Slider.getMaximum());
        assertEquals(11, panel.optical_Power_11_MiscSettings_Control_CATVT_Slider.getMaximum());
        assertSame(panel.labelled_Channel_MiscSettings_Control_CATVT_Slider,
                panel.channel_MiscSettings_Control_CATVT_Slider.getParent());
    }

    @Test
    public void cardTypeAtConstructionPicksOpticalSlider() {
        // The types "7707CATVT-8" and "7707CATVT" pick the 0..8 slider, while "7707CATVT-11" and
        // an empty type pick the 0..11 one.
        assertEightShown(panelFor("7707CATVT-8"), true);
        assertEightShown(panelFor("7707CATVT"), true);
        assertEightShown(panelFor("7707CATVT-11"), false);
        assertEightShown(panelFor(""), false);
    }

    @Test
    public void cardTypeEditPicksOpticalSlider() {
        MiscSettingsPanel panel = panelFor("");
        // Edits made after construction must switch the shown slider too.
        cardType.setText("7707CATVT-8");
        assertEightShown(panel, true);
        cardType.setText("other");
        assertEightShown(panel, false);
        cardType.setText("7707CATVT");
        assertEightShown(panel, true);
    }

    @Test
    public void releasedOpticalSliderSnapsPastMiddleToMaximumElseMinimum() throws Exception {
        MiscSettingsPanel panel = panelFor("7707CATVT-8");
        QuasariaSliderComponent slider = panel.optical_Power_8_MiscSettings_Control_CATVT_Slider;
        // On 0..8 the middle is 4: a value of 5 lies past it and snaps to 8, while 4 does not and
        // snaps to 0.
        setValueOnEventThread(slider, 5);
        assertEquals(8, slider.getValue());
        assertEquals("8 dBm", valueLabelText(panel.labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider));
        setValueOnEventThread(slider, 4);
        assertEquals(0, slider.getValue());
        assertEquals("0 dBm", valueLabelText(panel.labelled_Optical_Power_8_MiscSettings_Control_CATVT_Slider));
        // With the range at 2..8 the middle is 5, so 4 snaps to the new minimum of 2. The minimum
        // is put back afterwards because later tests share this slider.
        slider.setMinimum(2);
        try {
            slider.setValue(4);
            assertEquals(2, slider.getValue());
        } finally {
            slider.setMinimum(0);
        }
    }

    @Test
    public void opticalSliderDoesNotSnapWhileAdjusting() {
        MiscSettingsPanel panel = panelFor("");
        QuasariaSliderComponent slider = panel.optical_Power_11_MiscSettings_Control_CATVT_Slider;
        // While the value is adjusting, 6 stays. Once adjusting ends, 6 lies past the middle of
        // 0..11 (5.5) and snaps to 11.
        slider.getModel().setValueIsAdjusting(true);
        slider.setValue(6);
        assertEquals(6, slider.getValue());
        slider.getModel().setValueIsAdjusting(false);
        assertEquals(11, slider.getValue());
    }

    @Test
    public void channelValueLabelFollowsValue() throws Exception {
        MiscSettingsPanel panel = panelFor("");
        // The channel label shows the bare number, without the dBm unit the optical labels carry.
        panel.channel_MiscSettings_Control_CATVT_Slider.setValue(42);
        assertEquals("42", valueLabelText(panel.labelled_Channel_MiscSettings_Control_CATVT_Slider));
    }
}
