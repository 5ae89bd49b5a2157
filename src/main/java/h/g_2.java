package h;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity implements androidx.lifecycle.u_2 {
}
