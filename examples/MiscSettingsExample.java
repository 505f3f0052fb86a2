/*
 * Opens MiscSettingsPanel in a window, with the registry's card-type field above it where it can
 * be edited. The first argument, when given, is the card type.
 */
import com.quasaria.configviews.fiber.CATVTConfig.control.MiscSettingsPanel;
import com.quasaria.prod.config.basecmp.fiber.CATVT.CATVT;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class MiscSettingsExample {

    public static void main(final String[] args) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JTextField cardType = (JTextField) CATVT.get("fiber.CATVT.Card_Type_CardStatus_Monitor_TextField");
                if (args.length > 0) {
                    cardType.setText(args[0]);
                }
                JFrame frame = new JFrame("Misc Settings");
                frame.add(new MiscSettingsPanel(), BorderLayout.CENTER);
                frame.add(cardType, BorderLayout.NORTH);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.pack();
                // The panel places its labelled sliders out to x=510, past its preferred width of 416.
                frame.setSize(540, frame.getHeight());
                frame.setVisible(true);
            }
        });
    }
}
