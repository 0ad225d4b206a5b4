/*
 * Loads questions off the UI thread behind a progress dialog that cannot be cancelled. The first
 * execute argument is sent through QuizApi.request, the JSON reply is parsed into Question
 * objects, and then, on the UI thread, the list is stored as the shared question list and shown in
 * QuizScreen's list through a new QuestionAdapter. The task's result is the reply's status string.
 */
package com.quiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.ui.QuizScreen;
import com.network.QuizApi;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionFetchTask extends AsyncTask{

	private ProgressDialog progressDialog;
	private Context context;
	private List<Question> questions;
	private String query="";
	/**
	 * Stays empty if the request or parse fails before the status is read.
	 */
	private String status="";
	
	public QuestionFetchTask(Context context){
		this.context=context;
		questions=new ArrayList<Question>();
	}
	@Override
	protected void onPreExecute() {
		progressDialog=new ProgressDialog(context);
		progressDialog.setMessage("Please Wait");
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		// Copies the arguments into a String array; execute needs at least one String, which is
		// the query.
		return fetchQuestions(Arrays.copyOf(params, params.length, String[].class));
	}
	@Override
	protected void onPostExecute(Object result) {
		showResult((String)result);
	}
	
	
	protected String fetchQuestions(String... params){
		try {
			query=params[0];
			String str=QuizApi.request(query);
			parseResponse(str);
		} catch (Exception e) {
			// A request failure is only logged; the list stays empty and the status keeps its
			// earlier value.
			Log.e("alex this is error", e.getMessage());
		}
		return status;
	}
	
	private void parseResponse(String str){
		try{
			Question ques;
			JSONObject jsonObject=new JSONObject(str);
			// Only a status of "true" in any case adds questions. Otherwise, or on a JSON error, the
			// list is left empty.
			status=jsonObject.getString("status");
			if(status.equalsIgnoreCase("True")){
				JSONArray jsonArray=jsonObject.getJSONArray("result");
				JSONObject quesObject;
				for(int i=0;i<jsonArray.length();i++){
					quesObject=jsonArray.getJSONObject(i);
					ques=new Question();
					ques.setQuestion(quesObject.getString("question"));
					ques.setOption1(quesObject.getString("option1"));
					ques.setOption2(quesObject.getString("option2"));
					ques.setOption3(quesObject.getString("option3"));
					ques.setOption4(quesObject.getString("option4"));
					ques.setAnswer(quesObject.getString("answer"));
					ques.setSelectedOption(0);
					questions.add(ques);
				}
			}
			Question.setAllQuestions(questions);
		}catch(Exception e){
			// A bad entry discards the entries already added: if the third lacks "answer", the
			// first two are removed as well.
			questions.clear();
			e.printStackTrace();
		}
		
	}
	
	protected void showResult(String str){
		// The list is published and shown only while the dialog is still up.
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
			Question.setAllQuestions(questions);
			QuizScreen.questionListView.setAdapter(new QuestionAdapter(context, questions));
		}
		super.onPostExecute(str);
	}
}
