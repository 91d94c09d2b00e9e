/*
 * Shows a page for editing one setting, chosen by settingType: a SelectorView child holds the
 * candidate value, paint draws that setting's current value and a label, and pressing the confirm
 * item sends a message with the setting type and selected value, then closes the page. Sizes,
 * drawing arguments and ids all come from the static codes table, which is filled before any
 * instance exists. onCommand, onEvent and tick do nothing.
 */
package unnamed;

import java.util.Vector;

public class SettingsPage extends Page
{
    /**
     * Read only when the confirm item is pressed; built in the constructor with settingType and
     * given its length limit before it is added.
     */
    private SelectorView valueField;
    /**
     * Shared by every instance and indexed everywhere for size, positions, drawing arguments,
     * action and message ids.
     */
    private static int[] codes;
    /**
     * Selects the paint branch and becomes the first byte of the outgoing message; it is also
     * passed on to the selector.
     */
    private byte settingType;

    /**
     * Runs once before any constructor, so codes is never null when it is indexed.
     */
    static
    {
        initCodes();
    }

    /**
     * The selector must be built, limited and added here, because onItemPressed reads it with no
     * null check.
     */
    public SettingsPage(App app, byte settingType)
    {
        this.settingType = settingType;
        pageType = (byte) codes[0];
        type = pageType;
        this.app = app;
        modal = codes[1] != 0;
        setSize(codes[2], codes[3]);
        valueField = new SelectorView(codes[4], codes[5], codes[6], "", this, codes[1], codes[0], settingType);
        valueField.lengthLimit = codes[7];
        addComponent(valueField);
        // Uses codes[6], the same value given to the selector as its third argument.
        setTitle(Texts.settingsOkLabel, codes[6]);
        "".length();
    }

    @Override
    public void onCommand(int code, Object data)
    {
    }

    @Override
    public void onEvent(int code, Object data, EventSource source)
    {
    }

    private static boolean notEqual(final int left, final int right)
    {
        return left != right;
    }

    /**
     * Calls the superclass for its side effects but drops its result, returning a new one-element
     * vector with a single PageItem sized width by height and carrying the page caption.
     */
    @Override
    public Vector getItems()
    {
        super.getItems();
        "".length();
        Vector items;
        (items = new Vector<>()).addElement(new PageItem(codes[1], codes[1], codes[1], width, height, caption, this));
        return items;
    }

    // Fills the constant table used throughout this page
    private static void initCodes()
    {
        // Length 19 covers every index from 0 to 18 read in this class.
        codes = new int[19];
        codes[0] = "  ".length();
        codes[1] = "".length();
        codes[2] = (0x5b ^ 0x21) + (0xc6 ^ 0xb3) - (0xd2 ^ 0x91) + (0x56 ^ 0x66);
        codes[3] = 0x70 ^ 0xd;
        codes[4] = 0x41 ^ 0x14;
        codes[5] = 0x4e ^ 0x66;
        codes[6] = 199 + 178 - 333 + 175 ^ 72 + 62 - 129 + 186;
        codes[7] = 0xc9 ^ 0xc5;
        codes[8] = 0xe0 ^ 0xb0;
        codes[9] = 0x65 ^ 0x52;
        codes[10] = 62 + 40 - 51 + 117 ^ 31 + 99 - 60 + 74;
        codes[11] = 0x51 ^ 0x2b ^ (0xdf ^ 0xaf);
        codes[12] = 5 ^ 0x6a ^ (0x60 ^ 0x13);
        codes[13] = -" ".length();
        codes[14] = -(~0x7c4 & 0x10007c4);
        codes[15] = 0x4a ^ 0x78;
        codes[16] = "   ".length();
        codes[17] = " ".length();
        codes[18] = -(0xb7 ^ 0xb9 ^ (0x32 ^ 0x12));
    }

    /**
     * After filling the background, settingType picks one of four branches; each draws the
     * matching Settings field, a space and a setting name at y codes[12], then the formatted label
     * for that name at y codes[15]. A value matching none of the four compared constants leaves
     * only the background.
     */
    @Override
    public void paint(GraphicsContext g)
    {
        fillRect(g, codes[1], codes[1], width, height, codes[8], codes[9], codes[10]);
        byte type = settingType;
        if (notEqual(type, "".length()))
        {
            if (notEqual(type, " ".length()))
            {
                if (!notEqual(type, "  ".length()))
                {
                    // Both lines of each branch share x codes[11] and the last three drawText
                    // arguments; only the y argument differs.
                    TextRenderer.drawText(TextRenderer.defaultFont, g,
                            String.valueOf(new StringBuilder().append(Texts.currentPrefix)
                                    .append(TextUtil.toText(Settings.getCurrent().thirdSetting))
                                    .append(" ")
                                    .append(Texts.settingNames[codes[1]])),
                            codes[11], codes[12], codes[1], codes[13], codes[14]);
                    TextRenderer.drawText(TextRenderer.defaultFont, g,
                            TextUtil.format(Texts.labelFormat, Texts.settingNames[codes[1]]),
                            codes[11], codes[15], codes[1], codes[13], codes[14]);
                    return;
                }
                if (!notEqual(type, "   ".length()))
                {
                    TextRenderer.drawText(TextRenderer.defaultFont, g,
                            String.valueOf(new StringBuilder().append(Texts.currentPrefix)
                                    .append(TextUtil.toText(Settings.getCurrent().fourthSetting))
                                    .append(" ")
                                    .append(Texts.settingNames[codes[17]])),
                            codes[11], codes[12], codes[1], codes[13], codes[14]);
                    TextRenderer.drawText(TextRenderer.defaultFont, g,
                            TextUtil.format(Texts.labelFormat, Texts.settingNames[codes[17]]),
                            codes[11], codes[15], codes[1], codes[13], codes[14]);
                    return;
                }
                "".length();
                if ("   ".length() < 0)
                {
                    return;
                }
            }
            else
            {
                TextRenderer.drawText(TextRenderer.defaultFont, g,
                        String.valueOf(new StringBuilder().append(Texts.currentPrefix)
                                .append(TextUtil.toText(Settings.getCurrent().secondSetting))
                                .append(" ")
                                .append(Texts.settingNames[codes[16]])),
                        codes[11], codes[12], codes[1], codes[13], codes[14]);
                TextRenderer.drawText(TextRenderer.defaultFont, g,
                        TextUtil.format(Texts.labelFormat, Texts.settingNames[codes[16]]),
                        codes[11], codes[15], codes[1], codes[13], codes[14]);
            }
            return;
        }
        // Reached only when the first comparison finds settingType equal to its constant.
        TextRenderer.drawText(TextRenderer.defaultFont, g,
                String.valueOf(new StringBuilder().append(Texts.currentPrefix)
                        .append(TextUtil.toText(Settings.getCurrent().firstSetting))
                        .append(" ")
                        .append(Texts.settingNames[codes[0]])),
                codes[11], codes[12], codes[1], codes[13], codes[14]);
        TextRenderer.drawText(TextRenderer.defaultFont, g,
                TextUtil.format(Texts.labelFormat, Texts.settingNames[codes[0]]),
                codes[11], codes[15], codes[1], codes[13], codes[14]);
    }

    /**
     * Only an item whose actionId equals the constant in the first test sends anything; every
     * other item returns with no effect.
     */
    @Override
    public void onItemPressed(PageItem item, int x, int y)
    {
        try
        {
            if (notEqual(item.actionId, 0x75 ^ 0x11))
            {
                "".length();
                if ("".length() == "  ".length())
                {
                    return;
                }
                return;
            }
            try
            {
                // Sends the chosen value for this setting, then closes the page
                Message message;
                (message = Message.create((byte) codes[18])).writeByte(settingType);
                message.writeValue(valueField.getSelectedValue());
                message.send();
                // close runs only after send returns; if creating, writing or sending throws, the
                // page stays open and the notifier shows the error text.
                close();
            }
            catch (Exception e)
            {
                Game.getInstance().notifier.show(Texts.errorText, codes[13]);
                return;
            }
            "".length();
            if ("".length() == "  ".length())
            {
                return;
            }
        }
        catch (Exception e)
        {
            // Swallows anything thrown outside the inner block, such as the NullPointerException
            // from a null item or an error while showing the notifier, so a press never propagates
            // an exception.
            return;
        }
        "".length();
        if ("".length() > "".length())
        {
            return;
        }
    }

    @Override
    public void tick()
    {
    }
}
