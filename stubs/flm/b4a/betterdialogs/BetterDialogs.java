/*
 * Stand-in for the BetterDialogs library: a modal input box that returns the pressed button only
 * once it is pressed, running the main thread's messages meanwhile.
 */
package flm.b4a.betterdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;

public class BetterDialogs {
	public static class InputParams {
		public int HintColor;
		private String hint = "", question = "", answer = "";
		private boolean multiline, withSuggestions;

		public void Initialize() {
			HintColor = Common.Colors.Gray;
			hint = question = answer = "";
		}

		public void setHint(String hint) {
			this.hint = hint;
		}

		public void setMultiline(boolean multiline) {
			this.multiline = multiline;
		}

		public void setQuestion(String question) {
			this.question = question;
		}

		public void setWithSuggestions(boolean withSuggestions) {
			this.withSuggestions = withSuggestions;
		}

		public String getAnswer() {
			return answer;
		}
	}

	public static int InputBox(String title, final InputParams params, String positive, String cancel, String negative,
			Object icon, BA ba) throws Exception {
		final EditText input = new EditText(ba.context());
		input.setHint(params.hint);
		input.setHintTextColor(params.HintColor);
		input.setInputType(InputType.TYPE_CLASS_TEXT | (params.multiline ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0)
				| (params.withSuggestions ? 0 : InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
		final int[] result = { 0 };
		DialogInterface.OnClickListener pressed = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				params.answer = input.getText().toString();
				result[0] = which;
			}
		};
		Msgbox.buttons(new AlertDialog.Builder(ba.context()).setTitle(title).setMessage(params.question).setView(input)
				.setCancelable(false), positive, cancel, negative, pressed).show();
		// The answer comes through the main thread's own queue: its messages are run here, one at
		// a time, until a button has been pressed.
		MessageQueue queue = Looper.myQueue();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (result[0] == 0) {
			Message msg = (Message) next.invoke(queue);
			msg.getTarget().dispatchMessage(msg);
		}
		return result[0];
	}
}
