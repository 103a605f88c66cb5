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
                return p == (BaseCollection) this.params ? "(this Collection)" : String.valueOf(p);
            case 1:
                String param1 = (String) p;
                Checks.checkParameter("line", param1);
                return Texts.concat(new StringBuilder(), (String) this.params, param1);
            case 2:
                IntSpan range = (IntSpan) p;
                Checks.checkParameter("it", range);
                CharSequence repoTag = (CharSequence) this.params;
                Checks.checkParameter("<this>", repoTag);
                return repoTag.subSequence(range.first, range.last + 1).toString();
            default:
                Throwable e = (Throwable) p;
                UnaryFunction ap = (UnaryFunction) this.params;
                Object result;
                try {
                    Throwable result_typed = (Throwable) ap.invoke(e);
                    if ((!Checks.areEqual(e.getMessage(), result_typed.getMessage()) &&
                            !Checks.areEqual(result_typed.getMessage(), e.toString()))) {
                        result = null;
                    } else {
                        result = result_typed;
                    }
                } catch (Throwable throwable) {
                    result = Results.failure(throwable);
                }
                return (Throwable) (result instanceof Failure ? null : result);
        }
    }
}
