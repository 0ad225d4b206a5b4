package com.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quiz.QuestionFetchTask;
import com.quiz.ResultAdapter;
import com.reasoning.reasoningtests.R;

/**
 * Launcher activity: shows the question list and starts the fetch that fills it.
 */
public class QuizScreen extends Activity {

	public static final String QUERY="reasoning";

	/**
	 * QuestionFetchTask puts its adapter here when the questions arrive.
	 */
	public static ListView questionListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quiz_screen);
		questionListView=findViewById(R.id.question_list);
		new QuestionFetchTask(this).execute(QUERY);
		findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				questionListView.setAdapter(new ResultAdapter(QuizScreen.this));
			}
		});
	}
}
