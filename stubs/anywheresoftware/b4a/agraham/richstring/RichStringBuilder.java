// Replacement for the RichString library (not served by any registry): formats a text by the
// spans that pairs of tokens mark, and removes the tokens.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    /** Style code of a token that sets the typeface style (its value: 1 bold, 2 italic). */
    public static final int STYLE = 4;

    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }
    }

    public static class RichStringFormatter {
        private final LinkedHashMap<String, int[]> tokens = new LinkedHashMap<>();

        /** The token names the text may hold; each gets its style through AddToken. */
        public void Initialize(String tokenNames) {
            tokens.clear();
        }

        public void AddToken(String token, int style, String value) {
            tokens.put(token, new int[]{style, Integer.parseInt(value)});
        }

        /** Applies each token's style between each pair of the token, then removes the tokens. */
        public RichString Format(Object text) {
            SpannableStringBuilder sb = new SpannableStringBuilder((CharSequence) text);
            for (java.util.Map.Entry<String, int[]> t : tokens.entrySet()) {
                String token = t.getKey();
                int start;
                while ((start = sb.toString().indexOf(token)) >= 0) {
                    int end = sb.toString().indexOf(token, start + token.length());
                    if (end < 0) {
                        break;
                    }
                    sb.delete(end, end + token.length());
                    sb.delete(start, start + token.length());
                    if (t.getValue()[0] == STYLE) {
                        sb.setSpan(new StyleSpan(t.getValue()[1]), start, end - token.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            RichString rs = new RichString();
            rs.setObject(sb);
            return rs;
        }
    }
}
