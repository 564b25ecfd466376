package app.expression;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ExpressionParserTest {

    // Reads the tokens of an expression as "type:text"
    private static List<String> tokens(String expression) {
        ExpressionParser parser = new ExpressionParser();
        parser.chars = expression.toCharArray();
        parser.length = parser.chars.length;
        List<String> tokens = new ArrayList<>();
        for (parser.nextToken(); parser.tokenType != 0; parser.nextToken()) {
            tokens.add(parser.tokenType + ":" + parser.token);
        }
        return tokens;
    }

    @Test
    public void aConditionIsSplitIntoNumbersOperatorsQuotedTextAndWords() {
        // 1 number, 5 operator (up to two characters), 2 quoted text (spaces kept), 3 word
        assertEquals(List.of("1:12", "5:>=", "2:a b", "5:||", "3:true", "5:!", "5:(", "1:3.5", "5:)"),
                tokens("12 >= 'a b' || true !(3.5)"));
    }
}
