/*
 * Checks two RenderLambda drawing cases against a recording PaintScope that is 640 wide and 100
 * high. Case 1 draws level bars and case 2 draws a waveform as two paths followed by a line. The
 * assertions read the recorded shapes' values and path points, so they pin exact coordinates.
 */
package app.draw;

import static org.junit.Assert.assertEquals;

import app.drawscope.PaintScope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderLambdaTest {
    /**
     * A fresh scope on every call, so shapes holds only this one draw.
     */
    private static PaintScope draw(int kind, Object data) {
        PaintScope scope = new PaintScope(640, 100, 1);
        new RenderLambda(kind, data).invoke(scope);
        return scope;
    }

    @Test
    public void barsStopAt64AndLoudSetsScaleToTheirPeak() {
        float[] levels = new float[100];
        Arrays.fill(levels, 2.0f);
        // With the peak at 4 within the first 64 levels, each height is level / 4 * 100: a level
        // of 2 gives 50 and 4 gives 100.
        levels[10] = 4.0f;
        levels[80] = 8.0f; // past the cap, so it does not set the peak
        PaintScope scope = draw(1, levels);
        assertEquals(64, scope.shapes.size());
        // A bar's values hold its left, top, width and height; bar 10 is at the peak, so it fills
        // the full 100 px.
        assertEquals(100.0f, scope.shapes.get(10).values[3], 0.01f);
        assertEquals(50.0f, scope.shapes.get(0).values[3], 0.01f);
        // Slot 640/64 = 10 px, less the 1 px gap; bars grow up from the bottom.
        assertEquals(9.0f, scope.shapes.get(1).values[2], 0.01f);
        assertEquals(10.0f, scope.shapes.get(1).values[0], 0.01f);
        assertEquals(50.0f, scope.shapes.get(1).values[1], 0.01f);
    }

    @Test
    public void quietLevelsKeepTheirAbsoluteHeight() {
        // Here heights are level times 100 with no rescaling, and only as many bars are drawn as
        // there are levels.
        PaintScope scope = draw(1, new float[] {0.5f, 0.25f});
        assertEquals(2, scope.shapes.size());
        assertEquals(50.0f, scope.shapes.get(0).values[3], 0.01f);
        assertEquals(25.0f, scope.shapes.get(1).values[3], 0.01f);
    }

    @Test
    public void waveIsPaddedAtTheFrontWithZeros() {
        // 1000 samples in a 4096-point window leave 3096 leading zeros. The upper path sits at
        // mid-height 50 through point 3095, and from 3096 the 0.5 sample lifts it by half of the
        // 50 px half-height, to 25.
        List<Float> samples = new ArrayList<>(Collections.nCopies(1000, 0.5f));
        PaintScope scope = draw(2, samples);
        assertEquals("path", scope.shapes.get(0).kind);
        List<float[]> upper = scope.shapes.get(0).path.points;
        assertEquals(4097, upper.size());
        assertEquals(50.0f, upper.get(3095)[1], 0.01f);
        assertEquals(25.0f, upper.get(3096)[1], 0.01f);
        // 4097 points span 640 px, with point i at i * 640 / 4096, so the last point lands on the
        // right edge.
        assertEquals(3096 * 640.0f / 4096, upper.get(3096)[0], 0.01f);
        assertEquals(640.0f, upper.get(4096)[0], 0.01f);
        assertEquals("line", scope.shapes.get(2).kind);
    }

    @Test
    public void waveKeepsOnlyTheLast4096Samples() {
        List<Float> samples = new ArrayList<>(Collections.nCopies(5000, -1.0f));
        // Samples before index 904 are dropped, so the window opens with the single +1 sample.
        samples.set(904, 1.0f); // the first of the last 4096 samples
        PaintScope scope = draw(2, samples);
        // The +1 sample takes the upper path to the top (0). The lower path's first point stays at
        // 50, and its second point, from a -1 sample, reaches the bottom (100).
        assertEquals(0.0f, scope.shapes.get(0).path.points.get(0)[1], 0.01f);
        assertEquals(50.0f, scope.shapes.get(1).path.points.get(0)[1], 0.01f);
        assertEquals(100.0f, scope.shapes.get(1).path.points.get(1)[1], 0.01f);
    }
}
