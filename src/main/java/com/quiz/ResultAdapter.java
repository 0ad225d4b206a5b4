/*
 * Lists the answered quiz for review: each row shows the 1-based number, the question, the correct
 * option's text, and the user's answer or "Not Given". Its data is the shared question list, read
 * once at construction, so that list must be set first.
 */
package com.quiz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.reasoning.reasoningtests.R;

import java.util.List;

public class ResultAdapter extends BaseAdapter {

	private List<Question> questions;
	private LayoutInflater inflater;
	private Context context;
	private View currentView;
	
	public ResultAdapter(Context context){
		this.context=context;
		inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		questions=Question.getAllQuestions();
	}
	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int pos) {
		return questions.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		currentView=convertView;
		// Rows are inflated once and reused, but the four text views are looked up on every bind.
		if(currentView==null){
			currentView=inflater.inflate(R.layout.text_result_item, null);
		}
		TextView positionView=currentView.findViewById(R.id.position1);
		TextView questionView=currentView.findViewById(R.id.question1);
		TextView actualAnswerView=currentView.findViewById(R.id.actual_anser);
		TextView yourAnswerView=currentView.findViewById(R.id.your_answer);
		
		positionView.setText(""+(position+1));
		questionView.setText(questions.get(position).getQuestion());
		actualAnswerView.setText("Actual Answer - "+getOptionText(questions.get(position).getAnswer(),position));
		// An empty user answer means no option was clicked for this question.
		if(questions.get(position).getUserAnswer().length()!=0){
			yourAnswerView.setText("Your Answer- "+questions.get(position).getUserAnswer());
		}else{
			yourAnswerView.setText("Your Answer- Not Given");
		}
		return currentView;
	}
	
	/**
	 * Maps the stored option number to that option's text, so "2" gives option2; a number outside
	 * 1 to 4 gives null.
	 */
	private String getOptionText(String ans,int pos){
		String answer=null;
		switch (Integer.parseInt(ans)) {
		case 1:
			answer=questions.get(pos).getOption1();
			break;
		case 2:
			answer=questions.get(pos).getOption2();
			break;
		case 3:
			answer=questions.get(pos).getOption3();
			break;
		case 4:
			answer=questions.get(pos).getOption4();
			break;

		default:
			break;
		}
		return answer;
	}

}
