package org.bukkit;

/**
 * Stand-in for the server API: colour codes in chat text.
 */
public final class ChatColor
{
    private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

    private ChatColor()
    {
    }

    /**
     * Turns altColorChar followed by a colour or format code into the section sign followed by that
     * code. All other text is left as it is.
     */
    public static String translateAlternateColorCodes(char altColorChar, String text)
    {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++)
        {
            if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0)
            {
                chars[i] = '\u00a7';
            }
        }
        return new String(chars);
    }
}
