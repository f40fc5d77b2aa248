/*
 * Checks CommentBean's like action as an androidx data-binding Observable. Starting from 4 likes,
 * thumbUp must show 5, set the liked flag, and fire property-change callbacks for both BR.likes
 * and BR.like.
 */
package com.ellevan.ponovel.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import com.ellevan.ponovel.BR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommentBeanTest {

    /** A like counts one more, marks the comment liked and refreshes the bound like views. */
    @Test
    public void thumbUpCountsTheLikeAndNotifiesItsBindings() {
        CommentBean comment = new CommentBean();
        comment.likes = 4;
        List<Integer> changed = new ArrayList<>();
        // The callback records every notified property id, so the test checks membership rather
        // than order or count.
        comment.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });

        comment.thumbUp();

        // getLikes returns text, so 4 plus one is compared as the string 5.
        assertEquals("5", comment.getLikes());
        assertTrue(comment.isLike());
        assertTrue(changed.contains(BR.likes));
        assertTrue(changed.contains(BR.like));
    }
}
