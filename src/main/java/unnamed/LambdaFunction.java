/*
 * One function object whose behavior is picked by kind, with params holding that kind's captured
 * value: a collection for printing elements, a prefix string, a text to slice, or a mapper for
 * throwables.
 */
package unnamed;

// Lambda expressions
public final class LambdaFunction extends ArityLambda implements UnaryFunction {
    public final int kind;
    public final Object params;

    public LambdaFunction(Object data, int kind) {
        super(1);
        this.kind = kind;
        this.params = data;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                // An element that is the captured collection itself prints as "(this Collection)"
                // rather than through String.valueOf.
                return p == this.params ? "(this Collection)" : String.valueOf(p);
            case 1:
                String line = (String) p;
                Checks.checkParameter("line", line);
                return Texts.concat(new StringBuilder(), (String) this.params, line);
            case 2:
                IntSpan range = (IntSpan) p;
                Checks.checkParameter("it", range);
                CharSequence text = (CharSequence) this.params;
                Checks.checkParameter("<this>", text);
                // The range is inclusive, so first 2 and last 4 give subSequence(2, 5), three
                // characters.
                return text.subSequence(range.first, range.last + 1).toString();
            default:
                Throwable e = (Throwable) p;
                UnaryFunction mapper = (UnaryFunction) this.params;
                Object result;
                try {
                    Throwable mapped = (Throwable) mapper.invoke(e);
                    // The mapped throwable is kept only if its message equals the original's
                    // message or the original's toString; otherwise the result is null.
                    if ((!Checks.areEqual(e.getMessage(), mapped.getMessage()) &&
                            !Checks.areEqual(mapped.getMessage(), e.toString()))) {
                        result = null;
                    } else {
                        result = mapped;
                    }
                } catch (Throwable throwable) {
                    // Any exception while mapping, including one from a null mapped result,
                    // becomes a Failure and so yields null.
                    result = Results.failure(throwable);
                }
                return result instanceof Failure ? null : result;
        }
    }
}
