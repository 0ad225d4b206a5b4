package com.ui;

import static com.ui.QuizHost.text;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.reasoning.reasoningtests.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as Android would and prints what each row of the quiz shows.
 * Not one of the tests: the README's start command runs it, against the question server at the
 * quiz.server property (localhost:8080 by default).
 */
@RunWith(RobolectricTestRunner.class)
public class QuizLauncher {

	@Test
	public void launch() throws InterruptedException {
		ListView list=QuizHost.openQuiz();
		ListAdapter adapter=list.getAdapter();
		System.out.println("QuizScreen shows "+adapter.getCount()+" questions");
		for(int i=0;i<adapter.getCount();i++){
			View row=adapter.getView(i, null, list);
			System.out.println(text(row, R.id.position)+". "+text(row, R.id.question));
			RadioGroup group=(RadioGroup)row.findViewById(R.id.group);
			for(int option=0;option<4;option++){
				System.out.println("   ( ) "+((TextView)group.getChildAt(option)).getText());
			}
		}
	}
}
