package l.f.a.a.d;

/**
 * Stand-in for MPAndroidChart's ComponentBase under the obfuscated name l.f.a.a.d.b (the chart's
 * description and left and right axes): a_5 is enabled. The BarChart stand-in draws none of them.
 */
public class b {
    public boolean a_5 = true;
}
